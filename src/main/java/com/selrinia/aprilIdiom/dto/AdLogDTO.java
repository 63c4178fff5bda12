/*
 * Response of the ad report call: base code and message plus adLimitCode.
 */
package com.selrinia.aprilIdiom.dto;

public class AdLogDTO extends BaseDTO {
    public String adLimitCode;
}
