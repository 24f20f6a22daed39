/*
 * Gives local videos their own LocalEntity subtype without adding fields or behavior.
 */
package com.baidu.edit.multimedia.localfile.entity;

import com.baidu.ugc.bean.LocalEntity;

public class LocalVideoDes extends LocalEntity {

}
