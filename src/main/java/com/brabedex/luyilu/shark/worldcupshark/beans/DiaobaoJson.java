/*
 * A serializable JSONObject built as a shallow copy of another. Each top-level key of the source
 * is put with the same value object, so nested objects and arrays stay shared with the source. A
 * null source yields an empty object.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DiaobaoJson extends JSONObject implements Serializable {
	private static final long serialVersionUID = 1L;

	
	
	public DiaobaoJson(JSONObject copyFrom) {
		super();
		try {
			if (copyFrom != null) {
				Iterator keys = copyFrom.keys();
				while (keys.hasNext()) {

					String key = (String) keys.next();
					this.put(key, copyFrom.get(key));

				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

}
