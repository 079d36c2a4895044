/*
 * Receives the text a user submits from the reply popup.
 */
package com.brabedex.luyilu.shark.worldcupshark.comment.support;

public interface ReplyCallback {
	void onSubmit(String text);
}
