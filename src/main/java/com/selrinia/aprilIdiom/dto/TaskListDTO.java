/*
 * Response of the task list call; same shape as DataDTO, untyped data.
 */
package com.selrinia.aprilIdiom.dto;

public class TaskListDTO extends DataDTO {
}
