/*
 * Names each XML layout of the app by integer ID, the value passed to setContentView(id) or
 * LayoutInflater.inflate(id, parent). Inflating turns the layout into a view tree whose views can
 * then be found with R$id values. The 44 IDs use the prefix 0x7f03 and follow the alphabetical
 * field order without gaps, from activity_about_us at 0x7f030000 to wait_dialog at 0x7f03002b.
 */
package com.brabedex.luyilu;

public final class R$layout {
    /**
     * activity_about_us is entry 0, 2130903040. Each following name adds one, so activity_main,
     * the fourth, is 2130903043.
     */
    public static final int activity_about_us = 2130903040;
    public static final int activity_comment = 2130903041;
    public static final int activity_girls_rank = 2130903042;
    public static final int activity_main = 2130903043;
    public static final int activity_my_comment = 2130903044;
    public static final int activity_my_photo = 2130903045;
    public static final int activity_new_top_item = 2130903046;
    public static final int activity_photo_grade = 2130903047;
    public static final int activity_recommend_app = 2130903048;
    public static final int activity_shake = 2130903049;
    public static final int activity_shake_photo_show = 2130903050;
    public static final int activity_share_weibo = 2130903051;
    public static final int comment_activity_common = 2130903052;
    public static final int comment_list_item = 2130903053;
    public static final int dialog_login = 2130903054;
    public static final int dialog_share_layout = 2130903055;
    public static final int diaobao_component_input_dialog = 2130903056;
    public static final int diaobao_component_publish_comment = 2130903057;
    public static final int diaobao_component_reply_adapter = 2130903058;
    public static final int diaobao_component_reply_hand_type = 2130903059;
    /**
     * frame_content, frame_left_menu and frame_right_menu are 2130903060, 2130903061 and
     * 2130903062.
     */
    public static final int frame_content = 2130903060;
    public static final int frame_left_menu = 2130903061;
    public static final int frame_right_menu = 2130903062;
    public static final int girls_rank_item = 2130903063;
    public static final int listview_footer = 2130903064;
    public static final int my_comment_item = 2130903065;
    public static final int my_photo_item = 2130903066;
    /**
     * The seven personal_center_activity_ layouts run from 2130903067 to 2130903073.
     */
    public static final int personal_center_activity_diaobao_login = 2130903067;
    public static final int personal_center_activity_find_pwd = 2130903068;
    public static final int personal_center_activity_modify_nickname = 2130903069;
    public static final int personal_center_activity_modify_password = 2130903070;
    public static final int personal_center_activity_modify_signature = 2130903071;
    public static final int personal_center_activity_personal_info = 2130903072;
    public static final int personal_center_activity_phone_regist = 2130903073;
    public static final int popup_share_panel = 2130903074;
    public static final int popup_waiting_panel = 2130903075;
    public static final int pull_to_refresh_head = 2130903076;
    public static final int reader_share_item = 2130903077;
    public static final int recommend_app_item = 2130903078;
    public static final int sliding_menu = 2130903079;
    public static final int sliding_menum_layout = 2130903080;
    /**
     * slidingmenumain here is a layout, 2130903081. R$id.slidingmenumain, 2131034311, is an ID
     * resource, so inflate needs this one.
     */
    public static final int slidingmenumain = 2130903081;
    public static final int update_dialog = 2130903082;
    /**
     * wait_dialog is the last layout, 2130903083, entry 43.
     */
    public static final int wait_dialog = 2130903083;
}
