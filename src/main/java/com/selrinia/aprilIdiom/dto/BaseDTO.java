/*
 * Response envelope; RequestCallback counts code 200 as success.
 */
package com.selrinia.aprilIdiom.dto;

public class BaseDTO {
    public int code;
    public String message;
}
