/*
 * Serves as the base for JSON-backed data beans. setJson keeps a copy of the source object and
 * fills the subclass's fields by reflection, matching each field name to a JSON key, and toJson
 * writes fields back the same way. The keys user and to_user become nested UserBean instances, and
 * replies becomes a list of ReplyDataBean.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

import com.brabedex.luyilu.shark.worldcupshark.comment.beans.ReplyDataBean;
import com.brabedex.luyilu.shark.worldcupshark.utils.LogUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public BaseBean() {
		super();
	}

	private DiaobaoJson json;

	public DiaobaoJson getJson() {
		return json;
	}



	/**
	 * Builds one ReplyDataBean per array element, in array order, each filled through its own
	 * setJson; an empty array gives an empty list.
	 */
	public List initReplies(JSONArray jsonArray) throws JSONException {
		List<ReplyDataBean> replies = new ArrayList<ReplyDataBean>();
		for (int i = 0; i < jsonArray.length(); i++) {
			ReplyDataBean replyItemBean = new ReplyDataBean();
			JSONObject itemJson = jsonArray.getJSONObject(i);
			replyItemBean.setJson(itemJson);
			replies.add(replyItemBean);
		}
		return replies;
	}

	public void setJson(JSONObject ajson) {
		try {
			LogUtils.log(ajson.toString(0));
			json = new DiaobaoJson(ajson);
			// Only fields declared by the concrete runtime class are visited; fields inherited
			// from parent classes are not filled.
			final Field[] fields = this.getClass().getDeclaredFields();
			for (final Field field : fields) {
				field.setAccessible(true);
				String fieldName = field.getName();
				// Absent keys and JSON nulls leave the field at its current value.
				if (!fieldName.equals("json") && ajson.has(fieldName)
						&& !ajson.isNull(fieldName)) {
					Object value;
					if (fieldName.equalsIgnoreCase("to_user")) {
						JSONObject jsonValue = ajson
								.getJSONObject(fieldName);
						value = new UserBean();
						((UserBean) value).setJson(jsonValue);
					} else if (fieldName.equalsIgnoreCase("user")) {
						JSONObject jsonValue = ajson
								.getJSONObject(fieldName);
						value = new UserBean();
						((UserBean) value).setJson(jsonValue);
					} else if (fieldName.equalsIgnoreCase("replies")) {
						value = initReplies(ajson.getJSONArray(fieldName));
					} else {
						// Strings and integers are both stored as text, so 42 becomes "42"; any
						// other type, such as a double or a nested object, becomes an empty
						// string.
						if (ajson.get(fieldName) instanceof String) {
							value = ajson.getString(fieldName);
						} else if (ajson.get(fieldName) instanceof Integer) {
							value = ajson.getString(fieldName);
						} else if (ajson.get(fieldName) instanceof Boolean) {
							value = ajson.getBoolean(fieldName);
						} else {
							value = "";
						}
					}
					LogUtils.log("fieldName====" + fieldName);
					field.set(this, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// Writes each declared field of the concrete class under its own name; a failure stops
			// the loop and the keys written so far are returned.
			final Field[] fields = this.getClass().getDeclaredFields();
			for (final Field field : fields) {
				field.setAccessible(true);
				json.put(field.getName(), field.get(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
}
