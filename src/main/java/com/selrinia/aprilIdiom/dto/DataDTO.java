/*
 * Response with untyped data; GameBridge.forward sends it as JSON only when it is a Map.
 */
package com.selrinia.aprilIdiom.dto;

public class DataDTO extends BaseDTO {
    public Object data;
}
