/*
 * Holds the single integer identifier for one array resource.
 */
package com.selrinia.launcher;

public final class R$array {
  public static final int com_tencent_ysdk_identity_type_str_arr = 0x7f030000;

  private R$array() {
  }
}
