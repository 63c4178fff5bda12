/*
 * Response of the album list call; adds nothing to DataDTO.
 */
package com.selrinia.aprilIdiom.dto;

public class AlbumListDTO extends DataDTO {
}
