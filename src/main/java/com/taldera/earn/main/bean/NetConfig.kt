/*
 * Holds one mutable configuration name, with a fixed default when none is given.
 */
package com.taldera.earn.main.bean

data class NetConfig(var configName: String = "s_ui_d_f_l_s_t")
