/*
 * Feeds hand-written JSON into two beans' setJson and reads the fields back. It covers numbers
 * becoming strings, values that end up empty, and a null that leaves a field unchanged. It also
 * covers a nested object, a list of nested beans and a boolean field.
 */
package com.brabedex.luyilu.shark.worldcupshark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import com.brabedex.luyilu.shark.worldcupshark.beans.PhoneContactBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.CommentDataBean;
import com.brabedex.luyilu.shark.worldcupshark.comment.beans.ReplyDataBean;

/** How BaseBean.setJson turns a reply's values into a bean's fields. */
public class BaseBeanTest extends AppTest {

	@Test
	public void setJsonConvertsValues() throws Exception {
		CommentDataBean comment = new CommentDataBean();
		// Set before setJson so the null like_times in the JSON can be seen to leave it at "3".
		comment.setLike_times("3");
		// The JSON uses org.json's lenient syntax: unquoted keys and single-quoted strings.
		comment.setJson(new JSONObject("{comment_id: 42, comment_time: '1700000000000', article_id: 1.5,"
				+ " comment_content: {a: 1}, like_times: null, user: {name: 'Ann', userId: 9},"
				+ " replies: [{reply_id: '5', content: 'hi', to_user: {name: 'Bo'}}]}"));
		assertEquals("42", comment.getComment_id());
		assertEquals("1700000000000", comment.getComment_time());
		// Integer 42 became "42", but the floating-point article_id and the object comment_content
		// both end up as empty strings.
		assertEquals("", comment.getArticle_id());
		assertEquals("", comment.getComment_content());
		assertEquals("3", comment.getLike_times());
		assertEquals("Ann", comment.getUser().getName());
		assertEquals("9", comment.getUser().getUserId());
		// The nested user object and the replies array are turned into beans of their own.
		assertEquals(1, comment.getReplies().size());
		ReplyDataBean reply = comment.getReplies().get(0);
		assertEquals("hi", reply.getContent());
		assertEquals("Bo", reply.getTo_user().getName());

		PhoneContactBean contact = new PhoneContactBean();
		contact.setJson(new JSONObject("{isSelected: true, name: 'Cy'}"));
		assertTrue(contact.isSelected());
		assertEquals("Cy", contact.getName());
	}
}
