// Stand-in for the QQ SDK's UI listener (IUiListener).
package com.tencent.tauth;

public interface b {
	/** Done, with the response. */
	void a(Object response);

	/** Error. */
	void a(d error);

	/** Cancelled. */
	void a();
}
