/*
 * Pairs a CommentBeans with a MyCommentBeautyBean. Unlike the other beans it does not extend
 * BaseBean, so it has no setJson and both parts must be set directly.
 */
package com.brabedex.luyilu.shark.worldcupshark.beans;

public class MyCommentBean {
	MyCommentBeautyBean beauty;
	CommentBeans comment;

	public MyCommentBeautyBean getBeauty() {
		return beauty;
	}

	public CommentBeans getComment() {
		return comment;
	}

	public void setBeauty(MyCommentBeautyBean beauty) {
		this.beauty = beauty;
	}

	public void setComment(CommentBeans comment) {
		this.comment = comment;
	}
}
