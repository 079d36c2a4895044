// Stand-in for the QQ SDK's error (UiError): code, message and detail.
package com.tencent.tauth;

public class d {
	public int a;
	public String b;
	public String c;

	public d(int code, String message, String detail) {
		a = code;
		b = message;
		c = detail;
	}
}
