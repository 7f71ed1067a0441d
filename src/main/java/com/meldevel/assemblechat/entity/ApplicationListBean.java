/*
 * Holds one application-list entry as public serializable fields, with a selected flag that
 * nothing in the class reads.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class ApplicationListBean extends Model implements Serializable  {
	public String uuid;
	public String group_id;

	public String account;
	public String nickName;
	public String avatar;
	public String createTime;
	public boolean selected;
}
