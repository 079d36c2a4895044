/*
 * Plain data holder for a user account record, extending BaseBean with thirty string fields. Each
 * field has a getter and a setter that read or assign it directly. No field is validated or
 * converted, so counts, times and the status are all kept as strings that callers must parse
 * themselves. Any field stays null until its setter is called.
 */
package com.brabedex.luyilu.shark.worldcupshark.personalCenter.beans;

import com.brabedex.luyilu.shark.worldcupshark.beans.BaseBean;

/**
 * Adds no behaviour beyond field access; whatever BaseBean provides is inherited unchanged.
 */
public class PersonalBaseAccount extends BaseBean { 

	/**
	 * Version stamp read by Java serialization. Changing it makes instances stored under the old
	 * value fail to load.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Stored as a string, not a number; no range is enforced.
     */
    private String userlevel; 
       private String uid; 
       private String user_account; 
       private String password; 
       private String nickname; 
       private String mobile; 
       private String imei; 
       private String email; 
       /**
        * Stored as an unparsed string; no date format is checked here.
        */
       private String regtime; 
       private String regtype;
       /**
        * This status is a string, unlike the int status on ResponseBean, so the two cannot be
        * compared directly.
        */
       private String status; 
       /**
        * The count and tally fields from here on are strings too, so an empty or non-numeric value
        * is accepted as is.
        */
       private String user_scores; 
       private String user_points; 
       private String user_signature; 
       private String user_head_img; 
       private String comment_times;
       private String reply_counts; 
       private String favorite_times; 
       private String collect_times; 
       private String collect_counts; 
       private String article_counts; 
       /**
        * A single string; any list structure inside it is not parsed here.
        */
       private String tags; 
       private String fans_counts; 
       private String attentions_counts; 
       private String share_times; 
       private String activity_num; 
       /**
        * Kept as one string, with no splitting into separate entries.
        */
       private String circles; 
       private String unreceive_messages; 
       /**
        * Kept as an unparsed string, like the other time fields.
        */
       private String last_logintime; 
       private String login_counts; 
	/**
	 * Getters return the stored reference unchanged, including null for a field never set.
	 */
	public String getUserlevel() {
		return userlevel;
	}
	public String getUid() {
		return uid;
	}
	public String getUser_account() {
		return user_account;
	}
	public String getPassword() {
		return password;
	}
	public String getNickname() {
		return nickname;
	}
	public String getMobile() {
		return mobile;
	}
	public String getImei() {
		return imei;
	}
	public String getEmail() {
		return email;
	}
	public String getRegtime() {
		return regtime;
	}
	public String getRegtype() {
		return regtype;
	}
	public String getStatus() {
		return status;
	}
	public String getUser_scores() {
		return user_scores;
	}
	public String getUser_points() {
		return user_points;
	}
	public String getUser_signature() {
		return user_signature;
	}
	public String getUser_head_img() {
		return user_head_img;
	}
	public String getComment_times() {
		return comment_times;
	}
	public String getReply_counts() {
		return reply_counts;
	}
	public String getFavorite_times() {
		return favorite_times;
	}
	public String getCollect_times() {
		return collect_times;
	}
	public String getCollect_counts() {
		return collect_counts;
	}
	public String getArticle_counts() {
		return article_counts;
	}
	public String getTags() {
		return tags;
	}
	public String getFans_counts() {
		return fans_counts;
	}
	public String getAttentions_counts() {
		return attentions_counts;
	}
	public String getShare_times() {
		return share_times;
	}
	public String getActivity_num() {
		return activity_num;
	}
	public String getCircles() {
		return circles;
	}
	public String getUnreceive_messages() {
		return unreceive_messages;
	}
	public String getLast_logintime() {
		return last_logintime;
	}
	public String getLogin_counts() {
		return login_counts;
	}
	/**
	 * Setters assign without checks: passing null clears a field, and the last call wins.
	 */
	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUser_account(String user_account) {
		this.user_account = user_account;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setRegtime(String regtime) {
		this.regtime = regtime;
	}
	public void setRegtype(String regtype) {
		this.regtype = regtype;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUser_scores(String user_scores) {
		this.user_scores = user_scores;
	}
	public void setUser_points(String user_points) {
		this.user_points = user_points;
	}
	public void setUser_signature(String user_signature) {
		this.user_signature = user_signature;
	}
	public void setUser_head_img(String user_head_img) {
		this.user_head_img = user_head_img;
	}
	public void setComment_times(String comment_times) {
		this.comment_times = comment_times;
	}
	public void setReply_counts(String reply_counts) {
		this.reply_counts = reply_counts;
	}
	public void setFavorite_times(String favorite_times) {
		this.favorite_times = favorite_times;
	}
	public void setCollect_times(String collect_times) {
		this.collect_times = collect_times;
	}
	public void setCollect_counts(String collect_counts) {
		this.collect_counts = collect_counts;
	}
	public void setArticle_counts(String article_counts) {
		this.article_counts = article_counts;
	}
	public void setTags(String tags) {
		this.tags = tags;
	}
	public void setFans_counts(String fans_counts) {
		this.fans_counts = fans_counts;
	}
	public void setAttentions_counts(String attentions_counts) {
		this.attentions_counts = attentions_counts;
	}
	public void setShare_times(String share_times) {
		this.share_times = share_times;
	}
	public void setActivity_num(String activity_num) {
		this.activity_num = activity_num;
	}
	public void setCircles(String circles) {
		this.circles = circles;
	}
	public void setUnreceive_messages(String unreceive_messages) {
		this.unreceive_messages = unreceive_messages;
	}
	public void setLast_logintime(String last_logintime) {
		this.last_logintime = last_logintime;
	} 
	/**
	 * Last setter. No equals, hashCode or toString is defined in this class, so those come from
	 * BaseBean or Object.
	 */
	public void setLogin_counts(String login_counts) {
		this.login_counts = login_counts;
	}
 
       
 
}
