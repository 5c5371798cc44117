/*
 * Joins the adapter library's item-type contract with Java serialization for the weather beans.
 */
package com.module.weather.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public interface BaseItemBean extends MultiItemEntity, Serializable {

}
