/*
 * Holds string constants sorted into nested static groups, each group building its values by
 * appending a suffix to a private prefix such as "S.Event." or "S.Http.". Because the prefix
 * differs per group, equal suffixes in different groups still give different strings. There are no
 * methods and no mutable state: every field is a compile-time constant that Java copies into each
 * class that reads it, so a changed value reaches a caller only once that caller is recompiled. A
 * few fields skip the prefix. Some names share a value, and some values hold stray spaces; any
 * comparison by value sees the strings exactly as written.
 */
package com.meldevel.assemblechat.utils;

/**
 * Has no fields or methods of its own and only works as a namespace for the nested groups, so
 * callers write S.Event.Push_Chat or S.Http.User_login. Each nested class is public and static, so
 * it can be reached without an instance of S.
 */
public class S {

    /**
     * Groups the identifiers whose values start with "S.Event.". Names here are in ASCII order,
     * with uppercase letters before lowercase ones: COMPANY_COOPERATE_BACK comes before
     * Check_Password_Count, and Push_Update comes before Push_at_me. Following that order shows at
     * a glance whether a name already exists before a new one is added.
     */
    public static class Event {
        /**
         * Private prefix for this group. Each value is this prefix joined to a literal suffix, so
         * TAG + "Push_Chat" gives "S.Event.Push_Chat". Both parts are literals, so the sum is a
         * constant expression. The joined string is therefore interned, and the field can be a
         * case label in a switch over strings.
         */
        private static final String TAG = "S.Event.";

        /**
         * The suffix repeats the field name exactly, so the value is
         * "S.Event.CHANGE_CHAT_BACKGROUND". Most Event fields follow this pattern, which lets a
         * search for the value turn up the name and the reverse.
         */
        public static final String CHANGE_CHAT_BACKGROUND = TAG + "CHANGE_CHAT_BACKGROUND";
        /**
         * "S.Event.CHAT_MORE_CLICK" is a prefix of the value of CHAT_MORE_CLICK_CLOSE on the next
         * line. A startsWith test on this value therefore also matches the close value. Only
         * equals tells the two apart.
         */
        public static final String CHAT_MORE_CLICK = TAG + "CHAT_MORE_CLICK";
        public static final String CHAT_MORE_CLICK_CLOSE = TAG + "CHAT_MORE_CLICK_CLOSE";
        /**
         * Plain uppercase suffix, so the value is "S.Event.CLEAR_CLIP_BOARD". Comparison is
         * case-sensitive, so a lowercase spelling of the same words is a different string.
         */
        public static final String CLEAR_CLIP_BOARD = TAG + "CLEAR_CLIP_BOARD";
        public static final String COMPANY_COOPERATE_BACK = TAG + "COMPANY_COOPERATE_BACK";
        /**
         * "S.Event.Check_Password_Count" is a prefix of "S.Event.Check_Password_Count_DATE" on the
         * next line, so only an exact equals check separates them. This suffix mixes case, unlike
         * the all-uppercase names before it in the group.
         */
        public static final String Check_Password_Count = TAG + "Check_Password_Count";
        public static final String Check_Password_Count_DATE = TAG + "Check_Password_Count_DATE";
        /**
         * "S.Event.College_Read" pairs with FriendCircle_Read two lines down. Both end in "_Read"
         * but differ before it, so neither value is a prefix of the other.
         */
        public static final String College_Read = TAG + "College_Read";
        public static final String DELETE_FRIEND_REFRESH = TAG + "DELETE_FRIEND_REFRESH";
        public static final String FriendCircle_Read = TAG + "FriendCircle_Read";
        /**
         * Value is "S.Event.GROUP_KEEP_SEND_SELF". It lives only in this group, so no other group
         * holds a field with this suffix to confuse it with.
         */
        public static final String GROUP_KEEP_SEND_SELF = TAG + "GROUP_KEEP_SEND_SELF";
        public static final String Privacy_SearchMe = TAG + "Privacy_SearchMe";
        /**
         * Push_Chat through Push_at_me all begin with "S.Event.Push_", so a single startsWith test
         * on that string matches all of them. Push_at_me uses lowercase after the underscore. A
         * test on "S.Event.Push_" still matches it, but one that also checks an uppercase letter
         * after the underscore would not.
         */
        public static final String Push_Chat = TAG + "Push_Chat";
        public static final String Push_College = TAG + "Push_College";
        public static final String Push_Component = TAG + "Push_Component";
        public static final String Push_FriendCircle = TAG + "Push_FriendCircle";
        /**
         * Value is "S.Event.Push_NoDisturb". It shares the "S.Event.Push_" start with its
         * neighbours, so any prefix-based grouping of the Push_ values includes it.
         */
        public static final String Push_NoDisturb = TAG + "Push_NoDisturb";
        public static final String Push_Update = TAG + "Push_Update";
        public static final String Push_at_me = TAG + "Push_at_me";
        /**
         * REFRESH_CONTACT_MODIFY_NAME through REFRESH_TOKEN_OVER share the start
         * "S.Event.REFRESH_". REFRESH_CONVERSATION_LIST and REFRESH_CONVERSATION_PAGE further
         * share "S.Event.REFRESH_CONVERSATION_", so a prefix test at that depth catches both.
         */
        public static final String REFRESH_CONTACT_MODIFY_NAME = TAG + "REFRESH_CONTACT_MODIFY_NAME";
        public static final String REFRESH_CONVERSATION_LIST = TAG + "REFRESH_CONVERSATION_LIST";
        public static final String REFRESH_CONVERSATION_PAGE = TAG + "REFRESH_CONVERSATION_PAGE";
        public static final String REFRESH_MAIN_HAS_INVITE = TAG + "REFRESH_MAIN_HAS_INVITE";
        /**
         * The longest value in the group,
         * "S.Event.REFRESH_TOKEN_GET_USERINFO_CHANGE_2_MAIN_THREAD". It and REFRESH_TOKEN_OVER
         * both start with "S.Event.REFRESH_TOKEN_".
         */
        public static final String REFRESH_TOKEN_GET_USERINFO_CHANGE_2_MAIN_THREAD = TAG + "REFRESH_TOKEN_GET_USERINFO_CHANGE_2_MAIN_THREAD";
        public static final String REFRESH_TOKEN_OVER = TAG + "REFRESH_TOKEN_OVER";
        /**
         * "S.Event.Refresh_Has_Date" does not start with "S.Event.REFRESH_" under a case-sensitive
         * check, so a prefix test for the uppercase REFRESH_ values leaves it out. Under
         * equalsIgnoreCase, though, the first part of the two matches.
         */
        public static final String Refresh_Has_Date = TAG + "Refresh_Has_Date";
        public static final String SET_CONVERSATION_UUID = TAG + "SET_CONVERSATION_UUID";
        /**
         * Value is "S.Event.START_WECHAT_LOGIN". It sorts after SET_CONVERSATION_UUID because 'E'
         * comes before 'T'. It sorts before Show_Hide_Money because uppercase 'T' comes before
         * lowercase 'h'.
         */
        public static final String START_WECHAT_LOGIN = TAG + "START_WECHAT_LOGIN";
        public static final String Show_Hide_Money = TAG + "Show_Hide_Money";
        public static final String TRTC_AUDIO_BIND_SERVICE = TAG + "TRTC_AUDIO_BIND_SERVICE";
        /**
         * The suffix matches the field name character for character, including the lowercase "un"
         * in "unRegister". A lookup built from the name therefore finds the same string.
         */
        public static final String ThridAccount_Login_unRegister = TAG + "ThridAccount_Login_unRegister";
        /**
         * Last Event value, "S.Event.To_Get_SYSTEM_ALERT_WINDOW". It sorts after
         * ThridAccount_Login_unRegister because 'h' comes before 'o'.
         */
        public static final String To_Get_SYSTEM_ALERT_WINDOW = TAG + "To_Get_SYSTEM_ALERT_WINDOW";
    }

    /**
     * Groups the identifiers whose values start with "S.IM.". Almost every suffix here itself
     * starts with "IM_" or "Im_", so values repeat the group name, as in
     * "S.IM.IM_Add_New_Members". Several suffixes also appear in the Http and Data groups, where
     * the different prefix keeps the values distinct.
     */
    public static class IM {
        /**
         * Private prefix for the IM group. As in the other groups, TAG plus a literal suffix is a
         * constant expression, so every field below is fixed when compiled and can serve as a
         * switch case label.
         */
        private static final String TAG = "S.IM.";

        /**
         * Value "S.IM.IM_Add_New_Members" differs from Http.Im_Add_New_Members
         * ("S.Http.Im_Add_New_Members") in both the group prefix and the case of "Im", so the two
         * never compare equal.
         */
        public static final String IM_Add_New_Members = TAG + "IM_Add_New_Members";
        public static final String IM_AgreeReject_JoinGroup = TAG + "IM_AgreeReject_JoinGroup";
        /**
         * "S.IM.IM_C2C_Message" and IM_C2C_SAY_HELLO_MSG on the next line share the start
         * "S.IM.IM_C2C_", but neither value is a prefix of the other.
         */
        public static final String IM_C2C_Message = TAG + "IM_C2C_Message";
        public static final String IM_C2C_SAY_HELLO_MSG = TAG + "IM_C2C_SAY_HELLO_MSG";
        public static final String IM_CALL_HANGUP_FINISH = TAG + "IM_CALL_HANGUP_FINISH";
        /**
         * "S.IM.IM_Conversation" is a prefix of the values of both IM_Conversation_Change and
         * IM_Conversation_New. A startsWith test on it matches all three.
         */
        public static final String IM_Conversation = TAG + "IM_Conversation";
        public static final String IM_Conversation_Change = TAG + "IM_Conversation_Change";
        public static final String IM_Conversation_New = TAG + "IM_Conversation_New";
        public static final String IM_Delete_Conversiton = TAG + "IM_Delete_Conversiton";
        public static final String IM_Delete_Group = TAG + "IM_Delete_Group";
        public static final String IM_Delete_Members = TAG + "IM_Delete_Members";
        /**
         * Value "S.IM.IM_Delete_Msgs". It and the other IM_Delete_ fields share the start
         * "S.IM.IM_Delete_", which a prefix test would group together.
         */
        public static final String IM_Delete_Msgs = TAG + "IM_Delete_Msgs";
        /**
         * "S.IM.IM_Friend_Application" is a prefix of "S.IM.IM_Friend_Application_Delete" on the
         * next line, so only equals tells the two apart.
         */
        public static final String IM_Friend_Application = TAG + "IM_Friend_Application";
        public static final String IM_Friend_Application_Delete = TAG + "IM_Friend_Application_Delete";
        public static final String IM_Friend_Delete = TAG + "IM_Friend_Delete";
        public static final String IM_Friend_Info_Change = TAG + "IM_Friend_Info_Change";
        public static final String IM_Group_Changed = TAG + "IM_Group_Changed";
        /**
         * Suffix ends in lowercase "list", so the value is "S.IM.IM_Group_Members_list".
         * Comparison is case-sensitive, so a spelling ending in "List" would not match it.
         */
        public static final String IM_Group_Members_list = TAG + "IM_Group_Members_list";
        public static final String IM_Group_Message = TAG + "IM_Group_Message";
        /**
         * Value "S.IM.IM_Group_Message_List" has the same suffix as Data.IM_Group_Message_List.
         * The values differ only in the group prefix, "S.IM." against "S.Data.".
         */
        public static final String IM_Group_Message_List = TAG + "IM_Group_Message_List";
        public static final String IM_Group_SAY_HELLO_MSG = TAG + "IM_Group_SAY_HELLO_MSG";
        public static final String IM_Group_list = TAG + "IM_Group_list";
        /**
         * Value "S.IM.IM_INIT_SDK". It is the only IM value whose suffix after "IM_" is fully
         * uppercase words joined by underscores with no mixed case.
         */
        public static final String IM_INIT_SDK = TAG + "IM_INIT_SDK";
        /**
         * "S.IM.IM_Message_Revoke" is a prefix of "S.IM.IM_Message_Revoke2" on the next line. The
         * two are distinct keys that a startsWith test would not separate.
         */
        public static final String IM_Message_Revoke = TAG + "IM_Message_Revoke";
        public static final String IM_Message_Revoke2 = TAG + "IM_Message_Revoke2";
        public static final String IM_Need_Send_MSG = TAG + "IM_Need_Send_MSG";
        public static final String IM_New_Call_Message = TAG + "IM_New_Call_Message";
        public static final String IM_New_Friend = TAG + "IM_New_Friend";
        public static final String IM_New_GroupChange_Notice_Receive = TAG + "IM_New_GroupChange_Notice_Receive";
        /**
         * "S.IM.IM_New_Message" is a prefix of "S.IM.IM_New_Message_Receive" on the next line, so
         * an exact comparison is needed to tell them apart.
         */
        public static final String IM_New_Message = TAG + "IM_New_Message";
        public static final String IM_New_Message_Receive = TAG + "IM_New_Message_Receive";
        public static final String IM_Re_Publish_Notice = TAG + "IM_Re_Publish_Notice";
        /**
         * Value "S.IM.IM_Receive_Pouch". The same suffix appears in Data and Http, giving
         * "S.Data.IM_Receive_Pouch" and "S.Http.IM_Receive_Pouch": three different strings.
         */
        public static final String IM_Receive_Pouch = TAG + "IM_Receive_Pouch";
        public static final String IM_Receive_Transfer = TAG + "IM_Receive_Transfer";
        /**
         * The three IM_SYS_MSG_TYPE_ fields share the start "S.IM.IM_SYS_MSG_TYPE_" and are
         * otherwise plain uppercase suffixes.
         */
        public static final String IM_SYS_MSG_TYPE_GROUP_FROZEND = TAG + "IM_SYS_MSG_TYPE_GROUP_FROZEND";
        public static final String IM_SYS_MSG_TYPE_NEW_APPLY = TAG + "IM_SYS_MSG_TYPE_NEW_APPLY";
        public static final String IM_SYS_MSG_TYPE_YOU_ARE_BLOCKED = TAG + "IM_SYS_MSG_TYPE_YOU_ARE_BLOCKED";
        /**
         * The value does not follow the field name. It is "S.IM.IM_V2TIMUserFullInfo", without the
         * "Self_" segment, so a text search for "IM_Self_V2TIMUserFullInfo" finds the field but
         * not the string it produces.
         */
        public static final String IM_Self_V2TIMUserFullInfo = TAG + "IM_V2TIMUserFullInfo";
        public static final String IM_Show_Chat_Group_Mebmer_Name = TAG + "IM_Show_Chat_Group_Mebmer_Name";
        /**
         * The value is "S.IM.IM_Signaling_Accept", without "C2C", and it is identical to
         * IM_Signaling_Group_Accept below. An equals check cannot tell the two fields apart. Both
         * cannot appear as case labels in one switch, because Java rejects duplicate case
         * constants at compile time.
         */
        public static final String IM_Signaling_C2C_Accept = TAG + "IM_Signaling_Accept";
        /**
         * From here to IM_Signaling_C2C_Rejected_Voice, each value keeps its field name in full,
         * as in "S.IM.IM_Signaling_C2C_Accept_Video". Each pair differs only in its last word,
         * Video or Voice.
         */
        public static final String IM_Signaling_C2C_Accept_Video = TAG + "IM_Signaling_C2C_Accept_Video";
        public static final String IM_Signaling_C2C_Accept_Voice = TAG + "IM_Signaling_C2C_Accept_Voice";
        public static final String IM_Signaling_C2C_Busy_Video = TAG + "IM_Signaling_C2C_Busy_Video";
        public static final String IM_Signaling_C2C_Busy_Voice = TAG + "IM_Signaling_C2C_Busy_Voice";
        public static final String IM_Signaling_C2C_Cancel_Video = TAG + "IM_Signaling_C2C_Cancel_Video";
        /**
         * "S.IM.IM_Signaling_C2C_Cancel_Voice" is a prefix of
         * "S.IM.IM_Signaling_C2C_Cancel_Voice_Or_Video" on the next line. A startsWith test on the
         * first matches both, but equals separates them.
         */
        public static final String IM_Signaling_C2C_Cancel_Voice = TAG + "IM_Signaling_C2C_Cancel_Voice";
        public static final String IM_Signaling_C2C_Cancel_Voice_Or_Video = TAG + "IM_Signaling_C2C_Cancel_Voice_Or_Video";
        public static final String IM_Signaling_C2C_Rejected_Video = TAG + "IM_Signaling_C2C_Rejected_Video";
        public static final String IM_Signaling_C2C_Rejected_Voice = TAG + "IM_Signaling_C2C_Rejected_Voice";
        /**
         * Same value as IM_Signaling_C2C_Accept, "S.IM.IM_Signaling_Accept", so the two names are
         * one key when compared by value. The Video and Voice variants that follow do keep "Group"
         * in their values.
         */
        public static final String IM_Signaling_Group_Accept = TAG + "IM_Signaling_Accept";
        public static final String IM_Signaling_Group_Accept_Video = TAG + "IM_Signaling_Group_Accept_Video";
        public static final String IM_Signaling_Group_Accept_Voice = TAG + "IM_Signaling_Group_Accept_Voice";
        public static final String IM_Signaling_Group_Cancel_Video = TAG + "IM_Signaling_Group_Cancel_Video";
        /**
         * "S.IM.IM_Signaling_Group_Cancel_Voice" is a prefix of
         * "S.IM.IM_Signaling_Group_Cancel_Voice_Or_Video" on the next line. This repeats the C2C
         * pattern above.
         */
        public static final String IM_Signaling_Group_Cancel_Voice = TAG + "IM_Signaling_Group_Cancel_Voice";
        public static final String IM_Signaling_Group_Cancel_Voice_Or_Video = TAG + "IM_Signaling_Group_Cancel_Voice_Or_Video";
        /**
         * The field name lacks "C2C" but the value includes it: "S.IM.IM_Signaling_C2C_Hangup".
         * The value does not collide with any other IM field.
         */
        public static final String IM_Signaling_Hangup = TAG + "IM_Signaling_C2C_Hangup";
        public static final String IM_Signaling_Out_Time = TAG + "IM_Signaling_Out_Time";
        public static final String IM_Signaling_Receive = TAG + "IM_Signaling_Receive";
        /**
         * The four IM_SysNotice_ fields share the start "S.IM.IM_SysNotice_". Their suffixes after
         * it are uppercase and match the field names exactly.
         */
        public static final String IM_SysNotice_PUBLISH_FIREND_CIRCLE_MSG = TAG + "IM_SysNotice_PUBLISH_FIREND_CIRCLE_MSG";
        public static final String IM_SysNotice_PULL_TARGET_CHAT_MSG = TAG + "IM_SysNotice_PULL_TARGET_CHAT_MSG";
        public static final String IM_SysNotice_SHANGXUEYUAN_NEW_MSG = TAG + "IM_SysNotice_SHANGXUEYUAN_NEW_MSG";
        public static final String IM_SysNotice_UPDATE_VERSION_MSG = TAG + "IM_SysNotice_UPDATE_VERSION_MSG";
        /**
         * From here through IM_update_Group_Member_Name, each suffix also appears as a field in
         * Http. For example, this gives "S.IM.IM_add_GroupAdmins" here and
         * "S.Http.IM_add_GroupAdmins" there, which never compare equal.
         */
        public static final String IM_add_GroupAdmins = TAG + "IM_add_GroupAdmins";
        /**
         * "S.IM.IM_agreeReject_EmptyHistory" and "S.IM.IM_agreeReject_History" share the start
         * "S.IM.IM_agreeReject_", but neither is a prefix of the other.
         */
        public static final String IM_agreeReject_EmptyHistory = TAG + "IM_agreeReject_EmptyHistory";
        public static final String IM_agreeReject_History = TAG + "IM_agreeReject_History";
        public static final String IM_apply_JoinGroupList = TAG + "IM_apply_JoinGroupList";
        public static final String IM_createMergeMsg = TAG + "IM_createMergeMsg";
        public static final String IM_delete_GroupAdmins = TAG + "IM_delete_GroupAdmins";
        public static final String IM_findMergeMsgByID = TAG + "IM_findMergeMsgByID";
        public static final String IM_make_Change_GroupOwn = TAG + "IM_make_Change_GroupOwn";
        public static final String IM_revokeMsgMsg = TAG + "IM_revokeMsgMsg";
        /**
         * Value "S.IM.IM_roomNumber". Http.IM_roomNumber holds "S.Http.IM_roomNumber", so the two
         * fields with the same name are distinct strings.
         */
        public static final String IM_roomNumber = TAG + "IM_roomNumber";
        /**
         * Value "S.IM.IM_scan_QRCode_Group_waiting". It and IM_scan_QRCode_JoinGroup share
         * "S.IM.IM_scan_QRCode_", but only the JoinGroup suffix has a counterpart in Http.
         */
        public static final String IM_scan_QRCode_Group_waiting = TAG + "IM_scan_QRCode_Group_waiting";
        public static final String IM_scan_QRCode_JoinGroup = TAG + "IM_scan_QRCode_JoinGroup";
        public static final String IM_setting_AdminPower_DelteMember = TAG + "IM_setting_AdminPower_DelteMember";
        public static final String IM_setting_AdminPower_EditNoice = TAG + "IM_setting_AdminPower_EditNoice";
        /**
         * "S.IM.IM_setting_GroupInfo" is a prefix of "S.IM.IM_setting_GroupInfoName" on the next
         * line. The three IM_setting_JoinGroup fields below share "S.IM.IM_setting_JoinGroup".
         */
        public static final String IM_setting_GroupInfo = TAG + "IM_setting_GroupInfo";
        public static final String IM_setting_GroupInfoName = TAG + "IM_setting_GroupInfoName";
        public static final String IM_setting_JoinGroupInvitation = TAG + "IM_setting_JoinGroupInvitation";
        public static final String IM_setting_JoinGroupSCAN = TAG + "IM_setting_JoinGroupSCAN";
        public static final String IM_setting_JoinGroupVerification = TAG + "IM_setting_JoinGroupVerification";
        public static final String IM_updateForbidden = TAG + "IM_updateForbidden";
        /**
         * Value "S.IM.IM_updateJuxinGroupCustomerService". The same suffix in Http gives a string
         * that differs only in the group prefix.
         */
        public static final String IM_updateJuxinGroupCustomerService = TAG + "IM_updateJuxinGroupCustomerService";
        public static final String IM_update_Group_Member_Name = TAG + "IM_update_Group_Member_Name";
        /**
         * The only IM suffix that starts with neither "IM_" nor "Im_", giving "S.IM.IS_INPUT_TIP".
         * A startsWith test on "S.IM.IM_" or "S.IM.Im_" does not match it.
         */
        public static final String IS_INPUT_TIP = TAG + "IS_INPUT_TIP";
        /**
         * This suffix and the two below start with "Im_" rather than "IM_". The values are
         * "S.IM.Im_...", so a case-sensitive test for "S.IM.IM_" skips them.
         */
        public static final String Im_LeaveAndDeleteGroup = TAG + "Im_LeaveAndDeleteGroup";
        public static final String Im_Pubsh_Group_Noice = TAG + "Im_Pubsh_Group_Noice";
        public static final String Im_update_Group_Name = TAG + "Im_update_Group_Name";
    }


    /**
     * A single-member group with no TAG field. The full prefix "S.Memory." is written into the
     * literal itself, so its value has the same shape as the prefixed groups. Any constant added
     * here gets that prefix only if it is typed into its own literal.
     */
    public static class Memory {
        public static final String KEY_GET_VERIFY_CODE = "S.Memory.KEY_GET_VERIFY_CODE";
    }

    /**
     * Groups the identifiers whose values start with "S.Data.". Many suffixes here match fields in
     * Http or other groups, and the prefix keeps those values apart. Within the group, a few names
     * share one value or carry a value that differs from the name.
     */
    public static class Data {
        /**
         * Private prefix for the Data group. Each field is TAG plus a literal, so the value is
         * fixed at compile time and can be used as a switch case label.
         */
        private static final String TAG = "S.Data.";

        /**
         * Value "S.Data.ALL_AREA". Http.ALL_AREA is "S.Http.ALL_AREA", so the two have the same
         * name and suffix but are different strings.
         */
        public static final String ALL_AREA = TAG + "ALL_AREA";
        /**
         * "S.Data.AREA_LIST" is a prefix of "S.Data.AREA_LIST_JSON" on the next line, so a
         * startsWith test on it matches both.
         */
        public static final String AREA_LIST = TAG + "AREA_LIST";
        public static final String AREA_LIST_JSON = TAG + "AREA_LIST_JSON";
        /**
         * "S.Data.Account_Bank_Card_list" is a prefix of "S.Data.Account_Bank_Card_list_Error" on
         * the next line. Other paired _Error fields in this group follow the same shape.
         */
        public static final String Account_Bank_Card_list = TAG + "Account_Bank_Card_list";
        public static final String Account_Bank_Card_list_Error = TAG + "Account_Bank_Card_list_Error";
        public static final String Account_My = TAG + "Account_My";
        public static final String Added_App_List = TAG + "Added_App_List";
        public static final String AliYun_Key_File = TAG + "AliYun_Key_File";
        public static final String App_getThirdInfo_Error = TAG + "App_getThirdInfo_Error";
        public static final String Applay_Notices_list = TAG + "Applay_Notices_list";
        public static final String Batch_Transfer_Record_Details = TAG + "Batch_Transfer_Record_Details";
        public static final String Bind_Bank_card = TAG + "Bind_Bank_card";
        public static final String COMPANY_COOPARATE_RECEIVE_DRAFT = TAG + "COMPANY_COOPARATE_RECEIVE_DRAFT";
        public static final String Chat_C2C_Find_Local_Chats = TAG + "Chat_C2C_Find_Local_Chats";
        public static final String Chat_FeedBack_list = TAG + "Chat_FeedBack_list";
        public static final String Chat_Group_Find_Local_Chats = TAG + "Chat_Group_Find_Local_Chats";
        public static final String Check_Red_Packet = TAG + "Check_Red_Packet";
        /**
         * The suffix adds a lowercase "data_" segment, giving
         * "S.Data.data_Close_Project_Application". Http's field of the same name gives
         * "S.Http.http_Close_Project_Application", so the two differ in both prefix and segment.
         */
        public static final String Close_Project_Application = TAG + "data_Close_Project_Application";
        public static final String College_Course_Details = TAG + "College_Course_Details";
        public static final String College_Hot_Teaching_list = TAG + "College_Hot_Teaching_list";
        public static final String College_Novice_Shop_list = TAG + "College_Novice_Shop_list";
        public static final String College_Question_Details = TAG + "College_Question_Details";
        public static final String College_Question_list = TAG + "College_Question_list";
        public static final String College_Search_List = TAG + "College_Search_List";
        public static final String Create_Transfer = TAG + "Create_Transfer";
        /**
         * Value "S.Data.DeleteAll". It is distinct from the Delete_ and delete fields elsewhere,
         * because comparison is exact and case-sensitive.
         */
        public static final String DeleteAll = TAG + "DeleteAll";
        public static final String FC_Comment_Map = TAG + "FC_Comment_Map";
        public static final String FeedBack_list = TAG + "FeedBack_list";
        public static final String Find_AdvList = TAG + "Find_AdvList";
        public static final String Find_Conversations_List = TAG + "Find_Conversations_List";
        public static final String Find_GroupInfos_List = TAG + "Find_GroupInfos_List";
        public static final String Find_Im_Member_Info_With_Stranger = TAG + "Find_Im_Member_Info_With_Stranger";
        public static final String Find_Joined_GroupList = TAG + "Find_Joined_GroupList";
        public static final String Find_Memory_FriendList = TAG + "Find_Memory_FriendList";
        public static final String Friend_Circle_By_id = TAG + "Friend_Circle_By_id";
        public static final String Friend_Circle_Data = TAG + "Friend_Circle_Data";
        public static final String Friend_Circle_Detail = TAG + "Friend_Circle_Detail";
        public static final String Friend_Circle_Other_Info = TAG + "Friend_Circle_Other_Info";
        public static final String Friend_Circle_QueryStatusTime = TAG + "Friend_Circle_QueryStatusTime";
        public static final String Friend_Circle_UserInfo = TAG + "Friend_Circle_UserInfo";
        public static final String Friend_GetFriends = TAG + "Friend_GetFriends";
        public static final String Friend_IsUploading = TAG + "Friend_IsUploading";
        public static final String Friend_Phones_Numbers = TAG + "Friend_Phones_Numbers";
        public static final String Friend_SelectBlackList = TAG + "Friend_SelectBlackList";
        public static final String Friend_UploadAddressList = TAG + "Friend_UploadAddressList";
        public static final String Get_Add_Friend_Record = TAG + "Get_Add_Friend_Record";
        /**
         * "S.Data.Get_Main_search_content" and Get_Main_search_precise on the next line start with
         * uppercase "Get_". The get_main_search_ fields near the end of the group start lowercase,
         * so a case-sensitive prefix test sees them as two separate families.
         */
        public static final String Get_Main_search_content = TAG + "Get_Main_search_content";
        public static final String Get_Main_search_precise = TAG + "Get_Main_search_precise";
        public static final String Get_Payment_type_list = TAG + "Get_Payment_type_list";
        /**
         * Value "S.Data.IMEIKey". The suffix is one word with no underscore, and nothing else in
         * the group starts with it.
         */
        public static final String IMEIKey = TAG + "IMEIKey";
        public static final String IM_Add_Friend = TAG + "IM_Add_Friend";
        /**
         * The four IM_Check_Pouch fields share the start "S.Data.IM_Check_Pouch". The first value
         * is a prefix of the other three, so only equals picks out the plain one.
         */
        public static final String IM_Check_Pouch = TAG + "IM_Check_Pouch";
        public static final String IM_Check_Pouch_From_Record_Page = TAG + "IM_Check_Pouch_From_Record_Page";
        public static final String IM_Check_Pouch_On_PouchPage = TAG + "IM_Check_Pouch_On_PouchPage";
        public static final String IM_Check_Pouch_Save_Local_PouchMsg = TAG + "IM_Check_Pouch_Save_Local_PouchMsg";
        public static final String IM_Check_TransferAccount = TAG + "IM_Check_TransferAccount";
        /**
         * "S.Data.IM_Create_Pouch" is a prefix of "S.Data.IM_Create_Pouch_failed" on the next
         * line. Http has IM_Create_Pouch under its own prefix.
         */
        public static final String IM_Create_Pouch = TAG + "IM_Create_Pouch";
        public static final String IM_Create_Pouch_failed = TAG + "IM_Create_Pouch_failed";
        public static final String IM_Create_TransferAccount = TAG + "IM_Create_TransferAccount";
        public static final String IM_Friend_Datas = TAG + "IM_Friend_Datas";
        public static final String IM_Friend_Map = TAG + "IM_Friend_Map";
        public static final String IM_Get_Group_ByID = TAG + "IM_Get_Group_ByID";
        public static final String IM_Group_Member = TAG + "IM_Group_Member";
        public static final String IM_Group_Message_List = TAG + "IM_Group_Message_List";
        public static final String IM_Receive_Pouch = TAG + "IM_Receive_Pouch";
        public static final String IM_Receive_Pouch_From_Record_Page = TAG + "IM_Receive_Pouch_From_Record_Page";
        public static final String IM_Receive_TransferAccount = TAG + "IM_Receive_TransferAccount";
        public static final String IM_User_info = TAG + "IM_User_info";
        public static final String IM_find_Receive_Pouch_User = TAG + "IM_find_Receive_Pouch_User";
        public static final String Ignor_update_dialog_date = TAG + "Ignor_update_dialog_date";
        public static final String Im_Create_Group = TAG + "Im_Create_Group";
        public static final String Im_GroupInfo_ByGroupID_Without_Save = TAG + "Im_GroupInfo_ByGroupID_Without_Save";
        public static final String Im_MemberInfo_RealName = TAG + "Im_MemberInfo_RealName";
        public static final String Im_Member_Info = TAG + "Im_Member_Info";
        public static final String Im_Member_Info_Call = TAG + "Im_Member_Info_Call";
        public static final String Im_Member_Info_No = TAG + "Im_Member_Info_No";
        public static final String Im_Member_Infos = TAG + "Im_Member_Infos";
        public static final String InviteCodeGet = TAG + "InviteCodeGet";
        public static final String IsImConversationInfoHasUnReadMsg = TAG + "IsImConversationInfoHasUnReadMsg";
        public static final String JuxinBackConfigs = TAG + "JuxinBackConfigs";
        public static final String KEY_AGREE_USE = TAG + "KEY_AGREE_USE";
        public static final String KEY_GET_VERSION_UPDATEINFO = TAG + "KEY_GET_VERSION_UPDATEINFO";
        /**
         * The suffix is lowercase "key_group", so the value "S.Data.key_group" does not match the
         * uppercase field name. A case-sensitive search for "KEY_GROUP" finds only the field.
         */
        public static final String KEY_GROUP = TAG + "key_group";
        /**
         * As with KEY_GROUP, the value uses lowercase: "S.Data.key_image_list".
         */
        public static final String KEY_IMAGE_LIST = TAG + "key_image_list";
        public static final String KEY_IS_FIRST_STARTED_UP = TAG + "KEY_IS_FIRST_STARTED_UP";
        public static final String KEY_LAST_LOGIN_PHONE = TAG + "KEY_LAST_LOGIN_PHONE";
        public static final String LOAD_Local_Second_Chat_ADD_APP_DATA = TAG + "LOAD_Local_Second_Chat_ADD_APP_DATA";
        public static final String LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA = TAG + "LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA";
        public static final String LOGIN_ONE_KEY_PHONE = TAG + "LOGIN_ONE_KEY_PHONE";
        public static final String Local_Area_data = TAG + "Local_Area_data";
        public static final String Local_BankCode_data = TAG + "Local_BankCode_data";
        public static final String Local_BinkCard_data = TAG + "Local_BinkCard_data";
        public static final String Local_Chat_Background = TAG + "Local_Chat_Background";
        public static final String Local_Second_Chat_ADD_APP_DATA = TAG + "Local_Second_Chat_ADD_APP_DATA";
        public static final String Local_Table_Find_Msg_By_Date_Record = TAG + "Local_Table_Find_Msg_By_Date_Record";
        public static final String Local_Table_Find_Msg_By_Image_Video_Record = TAG + "Local_Table_Find_Msg_By_Image_Video_Record";
        public static final String Local_Table_Find_Msg_By_Transaction_Record = TAG + "Local_Table_Find_Msg_By_Transaction_Record";
        /**
         * "S.Data.Location_latitude" differs from location_latitude further down only in the case
         * of its first letter. The two are distinct under equals but equal under equalsIgnoreCase.
         * The same holds for the longitude pair.
         */
        public static final String Location_latitude = TAG + "Location_latitude";
        public static final String Location_longitude = TAG + "Location_longitude";
        public static final String LoginState_Invite_Code = TAG + "LoginState_Invite_Code";
        public static final String Login_IsSpecialAccount = TAG + "Login_IsSpecialAccount";
        public static final String OpenMemberPageTipGet = TAG + "OpenMemberPageTipGet";
        public static final String Open_Red_Packet = TAG + "Open_Red_Packet";
        public static final String PERMISSION_RECORD_AUDIO = TAG + "PERMISSION_RECORD_AUDIO";
        public static final String POUCH_PAGE_DATA = TAG + "POUCH_PAGE_DATA";
        public static final String Pay_getPayConfig = TAG + "Pay_getPayConfig";
        /**
         * "S.Data.PublicKey" is a prefix of "S.Data.PublicKey2" on the next line, so only an exact
         * check tells them apart.
         */
        public static final String PublicKey = TAG + "PublicKey";
        public static final String PublicKey2 = TAG + "PublicKey2";
        public static final String Qiniu_Key_Token = TAG + "Qiniu_Key_Token";
        /**
         * This value and SAVE_COMPNAY_COOPERATE_DATA on the next line differ only in the order of
         * two letters ("COMPANY" against "COMPNAY"). They are two separate strings, and data
         * stored under one is not found under the other.
         */
        public static final String SAVE_COMPANY_COOPERATE_DATA = TAG + "SAVE_COMPANY_COOPERATE_DATA";
        public static final String SAVE_COMPNAY_COOPERATE_DATA = TAG + "SAVE_COMPNAY_COOPERATE_DATA";
        /**
         * The value does not follow the field name: it is "S.Data.DataUpdate".
         */
        public static final String SaveOrUpateData = TAG + "DataUpdate";
        public static final String SaveRecommendEnterprise = TAG + "SaveRecommendEnterprise";
        public static final String Save_Circle_Firend_Data = TAG + "Save_Circle_Firend_Data";
        public static final String Save_Group_And_GroupMembers = TAG + "Save_Group_And_GroupMembers";
        public static final String Save_JuxinAPP_List = TAG + "Save_JuxinAPP_List";
        public static final String Save_Message = TAG + "Save_Message";
        public static final String Save_Message_List = TAG + "Save_Message_List";
        public static final String Search_Im_UserInfo = TAG + "Search_Im_UserInfo";
        public static final String Search_Info = TAG + "Search_Info";
        public static final String SelectContent_ByType = TAG + "SelectContent_ByType";
        public static final String ShareProjectDetail = TAG + "ShareProjectDetail";
        /**
         * The suffix carries a "Data_" segment, giving "S.Data.Data_ShareUseFundReview". Http's
         * field of the same name is "S.Http.Http_ShareUseFundReview".
         */
        public static final String ShareUseFundReview = TAG + "Data_ShareUseFundReview";
        public static final String Share_ActivityJoinInfo = TAG + "Share_ActivityJoinInfo";
        public static final String Share_ActivityJoinInfo_PayTypeList = TAG + "Share_ActivityJoinInfo_PayTypeList";
        /**
         * The value is "S.Data.Share_Advertisement", the same as Share_Advertisement and
         * Share_IncomingWithdrawalInfo in this group. The three names are one key when compared by
         * value and cannot share a switch.
         */
        public static final String Share_ActivitySearchOwnerByPhone = TAG + "Share_Advertisement";
        public static final String Share_ActivityShareInfo = TAG + "Share_ActivityShareInfo";
        public static final String Share_Advertisement = TAG + "Share_Advertisement";
        public static final String Share_Close_Data = TAG + "Share_Close_Data";
        public static final String Share_CorporateInformation = TAG + "Share_CorporateInformation";
        public static final String Share_Details = TAG + "Share_Details";
        public static final String Share_Details_Month = TAG + "Share_Details_Month";
        public static final String Share_Exit_HoldNumber = TAG + "Share_Exit_HoldNumber";
        public static final String Share_Exit_Info = TAG + "Share_Exit_Info";
        public static final String Share_Exit_Info_ExitConfig = TAG + "Share_Exit_Info_ExitConfig";
        public static final String Share_Exit_Info_ServiceCharge = TAG + "Share_Exit_Info_ServiceCharge";
        public static final String Share_IncomingWithdrawal = TAG + "Share_IncomingWithdrawal";
        /**
         * Also holds "S.Data.Share_Advertisement", matching Share_Advertisement two fields up.
         * Http's field of the same name instead holds "S.Http.Share_IncomingWithdrawalInfo".
         */
        public static final String Share_IncomingWithdrawalInfo = TAG + "Share_Advertisement";
        public static final String Share_IncomingWithdrawal_Month = TAG + "Share_IncomingWithdrawal_Month";
        public static final String Share_Mine_SinglePrice = TAG + "Share_Mine_SinglePrice";
        public static final String Share_Mine_TotalPrice = TAG + "Share_Mine_TotalPrice";
        public static final String Share_Mine_TotalValue = TAG + "Share_Mine_TotalValue";
        public static final String Share_MyAllValue = TAG + "Share_MyAllValue";
        public static final String Share_MyAllValue_Mine = TAG + "Share_MyAllValue_Mine";
        public static final String Share_MyShareProjectList = TAG + "Share_MyShareProjectList";
        public static final String Share_NeedRecharge = TAG + "Share_NeedRecharge";
        public static final String Share_Notices = TAG + "Share_Notices";
        public static final String Share_Price_Trend = TAG + "Share_Price_Trend";
        /**
         * The suffix has a "data_" segment: "S.Data.data_Share_Project_Apply_Info". Http's field
         * of the same name uses "Http_" instead.
         */
        public static final String Share_Project_Apply_Info = TAG + "data_Share_Project_Apply_Info";
        public static final String Share_RealInfo = TAG + "Share_RealInfo";
        public static final String Share_Service_Charge = TAG + "Share_Service_Charge";
        public static final String Share_Service_Charge_COPY = TAG + "Share_Service_Charge_COPY";
        public static final String Share_Setting_Config = TAG + "Share_Setting_Config";
        public static final String Share_ShareNoticeNum = TAG + "Share_ShareNoticeNum";
        public static final String Share_Share_selectByUuId = TAG + "Share_Share_selectByUuId";
        public static final String Share_Today_Price = TAG + "Share_Today_Price";
        /**
         * "S.Data.Share_Trade_Records" is a prefix of both Share_Trade_Records_22222 and
         * Share_Trade_Records_Error. A startsWith test on it matches all three, while equals
         * separates them.
         */
        public static final String Share_Trade_Records = TAG + "Share_Trade_Records";
        public static final String Share_Trade_Records_22222 = TAG + "Share_Trade_Records_22222";
        public static final String Share_Trade_Records_Error = TAG + "Share_Trade_Records_Error";
        public static final String Share_TradingParticulars = TAG + "Share_TradingParticulars";
        public static final String Share_Trend = TAG + "Share_Trend";
        public static final String Share_Trend_Chart = TAG + "Share_Trend_Chart";
        public static final String Share_Trend_Income = TAG + "Share_Trend_Income";
        /**
         * "S.Data.Share_bounsRecord" is a prefix of the _22222 value on the next line.
         * Share_withdrawJuXinRec further down has the same pairing.
         */
        public static final String Share_bounsRecord = TAG + "Share_bounsRecord";
        public static final String Share_bounsRecord_22222 = TAG + "Share_bounsRecord_22222";
        public static final String Share_canReturn = TAG + "Share_canReturn";
        public static final String Share_carDetails = TAG + "Share_carDetails";
        /**
         * "S.Data.Share_compute" is a prefix of "S.Data.Share_compute_error" on the next line.
         */
        public static final String Share_compute = TAG + "Share_compute";
        public static final String Share_compute_error = TAG + "Share_compute_error";
        public static final String Share_findCanReturnMaxMoney = TAG + "Share_findCanReturnMaxMoney";
        public static final String Share_partnerProfitlnfo = TAG + "Share_partnerProfitlnfo";
        public static final String Share_project_list = TAG + "Share_project_list";
        public static final String Share_selectAll = TAG + "Share_selectAll";
        public static final String Share_shareNum = TAG + "Share_shareNum";
        public static final String Share_submitProjectRecharge = TAG + "Share_submitProjectRecharge";
        public static final String Share_withdrawJuXinRec = TAG + "Share_withdrawJuXinRec";
        public static final String Share_withdrawJuXinRec_22222 = TAG + "Share_withdrawJuXinRec_22222";
        /**
         * The suffix holds an "Http_" segment, but the group prefix still makes the value
         * "S.Data.Http_SubmitForFundReview". It is therefore distinct from
         * Http.SubmitForFundReview, which is "S.Http.Http_SubmitForFundReview".
         */
        public static final String SubmitForFundReview = TAG + "Http_SubmitForFundReview";
        public static final String Temp_Message_Data = TAG + "Temp_Message_Data";
        public static final String Third_APPID = TAG + "Third_APPID";
        public static final String Third_party_data = TAG + "Third_party_data";
        public static final String Third_party_push_token = TAG + "Third_party_push_token";
        public static final String Time_GetPercentStayList = TAG + "Time_GetPercentStayList";
        /**
         * The value does not follow the field name: it is "S.Data.Time_GetPercentInfo".
         * Http.Time_GetSettledInfo is "S.Http.Time_GetSettledInfo".
         */
        public static final String Time_GetSettledInfo = TAG + "Time_GetPercentInfo";
        public static final String Time_Query = TAG + "Time_Query";
        public static final String Time_QueryPrimaryAccount = TAG + "Time_QueryPrimaryAccount";
        public static final String Time_QuerySettledTrading = TAG + "Time_QuerySettledTrading";
        public static final String Time_QueryStayPercent = TAG + "Time_QueryStayPercent";
        public static final String Time_SelectAllDateSettlementList = TAG + "Time_SelectAllDateSettlementList";
        public static final String Time_SelectBySettlementAccount = TAG + "Time_SelectBySettlementAccount";
        public static final String Time_SelectHoldSettlementAccount = TAG + "Time_SelectHoldSettlementAccount";
        /**
         * "S.Data.Token" is a prefix of every Token_user_ value that follows. A startsWith test on
         * it matches all of them, and equals picks out this one.
         */
        public static final String Token = TAG + "Token";
        /**
         * The Token_user_ fields differ only in their numeric endings, each a separate string such
         * as "S.Data.Token_user_100". None is a prefix of another, because all endings have the
         * same length.
         */
        public static final String Token_user_100 = TAG + "Token_user_100";
        public static final String Token_user_200 = TAG + "Token_user_200";
        public static final String Token_user_310 = TAG + "Token_user_310";
        public static final String Token_user_320 = TAG + "Token_user_320";
        public static final String Token_user_434 = TAG + "Token_user_434";
        public static final String Transfer_Info = TAG + "Transfer_Info";
        public static final String Transfer_Receive = TAG + "Transfer_Receive";
        public static final String Update_Conversation_MsgRecord_GroupMember = TAG + "Update_Conversation_MsgRecord_GroupMember";
        public static final String Update_ImageMsg_FilePath = TAG + "Update_ImageMsg_FilePath";
        public static final String Update_MsgRecord_GroupMember = TAG + "Update_MsgRecord_GroupMember";
        public static final String Update_MsgRecord_GroupMember_NameCard = TAG + "Update_MsgRecord_GroupMember_NameCard";
        public static final String User_Account = TAG + "User_Account";
        public static final String User_Account_Details = TAG + "User_Account_Details";
        public static final String User_Account_Details2 = TAG + "User_Account_Details2";
        public static final String User_Account_Details_Month = TAG + "User_Account_Details_Month";
        public static final String User_Role_info = TAG + "User_Role_info";
        public static final String User_info = TAG + "User_info";
        public static final String Version_list = TAG + "Version_list";
        public static final String WIFI_VIDEO_TAG = TAG + "WIFI_VIDEO_TAG";
        public static final String WeChat_Pay = TAG + "WeChat_Pay";
        public static final String applyCooperateAccount = TAG + "applyCooperateAccount";
        public static final String checkCooperateAccountState = TAG + "checkCooperateAccountState";
        public static final String check_orderDetails = TAG + "check_orderDetails";
        /**
         * The value does not follow the field name: it is "S.Data.getUsagerrecordReturn".
         * Http.getUsagerrecord holds "S.Http.usagerrecord", which shares no suffix with it.
         */
        public static final String companyCoopearteVerifyInfo = TAG + "getUsagerrecordReturn";
        public static final String createQuickPayment = TAG + "createQuickPayment";
        public static final String create_account_detail = TAG + "create_account_detail";
        /**
         * "S.Data.create_account_detail" on the line above is a prefix of this value,
         * "S.Data.create_account_detail2".
         */
        public static final String create_account_detail2 = TAG + "create_account_detail2";
        public static final String create_account_list = TAG + "create_account_list";
        public static final String deleteTransferLabel = TAG + "deleteTransferLabel";
        public static final String doCloseProject = TAG + "doCloseProject";
        public static final String down_apk_size = TAG + "down_apk_size";
        public static final String fileMax = TAG + "fileMax";
        public static final String findAllMyShareProjectList = TAG + "findAllMyShareProjectList";
        public static final String findApplyMoneyRecordDateList = TAG + "findApplyMoneyRecordDateList";
        public static final String findApplyMoneyRecordListByProjectID = TAG + "findApplyMoneyRecordListByProjectID";
        public static final String findApplyStateWithType = TAG + "findApplyStateWithType";
        public static final String findApplyStateWithTypeFromSettingInviteCode = TAG + "findApplyStateWithTypeFromSettingInviteCode";
        public static final String findAuthorizationDatas = TAG + "findAuthorizationDatas";
        public static final String findCoToReviewedDatas = TAG + "findCoToReviewedDatas";
        /**
         * The suffix has a "data_" segment: "S.Data.data_findDetailProjectID". Http's field of the
         * same name holds "S.Http.Http_findShareListByProjectID", so the suffixes differ as well
         * as the prefixes.
         */
        public static final String findDetailProjectID = TAG + "data_findDetailProjectID";
        public static final String findLabelDetailDatas = TAG + "findLabelDetailDatas";
        public static final String findLabelManagerDatas = TAG + "findLabelManagerDatas";
        public static final String findMaxApplyMoneyByProjectID = TAG + "findMaxApplyMoneyByProjectID";
        public static final String findMembersByGroupID = TAG + "findMembersByGroupID";
        public static final String findMyCloseShareByProjectID = TAG + "findMyCloseShareByProjectID";
        public static final String findProjectResidueNumByProjectID = TAG + "findProjectResidueNumByProjectID";
        public static final String findRoleMenuList = TAG + "findRoleMenuList";
        public static final String findShareListByProjectID = TAG + "findShareListByProjectID";
        public static final String findShareNoticeList = TAG + "findShareNoticeList";
        public static final String getAuthorizationInfo = TAG + "getAuthorizationInfo";
        public static final String getCoopearteVerifyInfo = TAG + "getCoopearteVerifyInfo";
        public static final String getCorpmember = TAG + "getCorpmember";
        public static final String getCorpmemberInfoById = TAG + "getCorpmemberInfoById";
        public static final String getInfoByAccount = TAG + "getInfoByAccount";
        public static final String getNowCanRecommendData = TAG + "getNowCanRecommendData";
        public static final String getPaymentMode = TAG + "getPaymentMode";
        public static final String getPouchConfig = TAG + "getPouchConfig";
        public static final String getRecommend_Friend = TAG + "getRecommend_Friend";
        public static final String getRecommend_Group = TAG + "getRecommend_Group";
        public static final String getSayHelloLibrary = TAG + "getSayHelloLibrary";
        public static final String getTransferMaxMoney = TAG + "getTransferMaxMoney";
        public static final String getUserInviteCode = TAG + "getUserInviteCode";
        public static final String getWithdrawCashLimit = TAG + "getWithdrawCashLimit";
        /**
         * From here to get_main_search_precise_data, every value starts with
         * "S.Data.get_main_search_". This value, "S.Data.get_main_search_data", is not a prefix of
         * the others, because they continue with "friend", "goods" and so on.
         */
        public static final String get_main_search_data = TAG + "get_main_search_data";
        public static final String get_main_search_friend_data = TAG + "get_main_search_friend_data";
        public static final String get_main_search_goods_data = TAG + "get_main_search_goods_data";
        public static final String get_main_search_group_data = TAG + "get_main_search_group_data";
        public static final String get_main_search_order_data = TAG + "get_main_search_order_data";
        public static final String get_main_search_precise_data = TAG + "get_main_search_precise_data";
        public static final String get_writeOffConfirmGood = TAG + "get_writeOffConfirmGood";
        public static final String get_writeOffOrderDetails = TAG + "get_writeOffOrderDetails";
        public static final String groupVideoMostNum = TAG + "groupVideoMostNum";
        public static final String isPhoneNumDate = TAG + "isPhoneNumDate";
        public static final String is_granted_request_install_app_data = TAG + "is_granted_request_install_app_data";
        /**
         * Lowercase counterpart of Location_latitude: "S.Data.location_latitude". It is a
         * different key under equals.
         */
        public static final String location_latitude = TAG + "location_latitude";
        public static final String location_longitude = TAG + "location_longitude";
        public static final String main_search_history_list = TAG + "main_search_history_list";
        public static final String onGetFriendAndGroupIsLimit = TAG + "onGetFriendAndGroupIsLimit";
        public static final String payPwdContent = TAG + "payPwdContent";
        public static final String queryFriendApplicationList = TAG + "queryFriendApplicationList";
        public static final String refreshLabelData = TAG + "refreshLabelData";
        public static final String revokeState = TAG + "revokeState";
        public static final String saveLabelData = TAG + "saveLabelData";
        public static final String saveTransferLabel = TAG + "saveTransferLabel";
        public static final String searchCooperateAccount = TAG + "searchCooperateAccount";
        public static final String selectCooperateAccountList = TAG + "selectCooperateAccountList";
        public static final String selectIdentity = TAG + "selectIdentity";
        public static final String selectPromoterGoods = TAG + "selectPromoterGoods";
        public static final String selectPromoterGoods_Error = TAG + "selectPromoterGoods_Error";
        public static final String selectRoleGroupUser = TAG + "selectRoleGroupUser";
    }

    /**
     * Groups the identifiers whose values start with "S.Http.". Most suffixes match the field
     * name. Several carry a leading space after the prefix, and a few names share a value or spell
     * it differently from the name.
     */
    public static class Http {
        /**
         * Private prefix for the Http group. The value of each field is TAG plus its literal,
         * fixed at compile time.
         */
        private static final String TAG = "S.Http.";

        public static final String ALL_AREA = TAG + "ALL_AREA";
        public static final String AREA_LIST = TAG + "AREA_LIST";
        public static final String AREA_MAP = TAG + "AREA_MAP";
        public static final String Account_Details = TAG + "Account_Details";
        public static final String Add_Credit_Card = TAG + "Add_Credit_Card";
        public static final String Add_Debit_Card = TAG + "Add_Debit_Card";
        /**
         * The literal begins with a space, so the value is "S.Http. Add_Friend". A string built as
         * "S.Http." + "Add_Friend" does not equal it. trim() does not help, because the space sits
         * inside the string, not at either end.
         */
        public static final String Add_Friend = TAG + " Add_Friend";
        public static final String AliYun_Get_File = TAG + "AliYun_Get_File";
        public static final String App_Get_Ocr = TAG + "App_Get_Ocr";
        public static final String App_Share_checkVerifyCode = TAG + "App_Share_checkVerifyCode";
        /**
         * The value is "S.Http.App_getVerifyCode", identical to App_getVerifyCode below. The two
         * names are one key by value and cannot both be case labels in a switch.
         */
        public static final String App_Share_getVerifyCode = TAG + "App_getVerifyCode";
        public static final String App_checkJuXinAccount = TAG + "App_checkJuXinAccount";
        public static final String App_checkPassword = TAG + "App_checkPassword";
        public static final String App_checkVerifyCode = TAG + "App_checkVerifyCode";
        public static final String App_getThirdInfo = TAG + "App_getThirdInfo";
        public static final String App_getThirdInfo_without_notice = TAG + "App_getThirdInfo_without_notice";
        public static final String App_getVerifyCode = TAG + "App_getVerifyCode";
        /**
         * "S.Http.App_getVerifyCode" is a prefix of this value, "S.Http.App_getVerifyCode2", so a
         * startsWith test on the shorter one matches both.
         */
        public static final String App_getVerifyCode2 = TAG + "App_getVerifyCode2";
        public static final String App_get_DeviceIp = TAG + "App_get_DeviceIp";
        /**
         * The suffix is "APP_init" in capitals, so the value "S.Http.APP_init" differs in case
         * from the field name.
         */
        public static final String App_init = TAG + "APP_init";
        public static final String App_selectNewestVer = TAG + "App_selectNewestVer";
        public static final String Apply_JoinUs_Datas = TAG + "Apply_JoinUs_Datas";
        public static final String BIND_NEW_PHONE = TAG + "BIND_NEW_PHONE";
        public static final String Batch_Details = TAG + "Batch_Details";
        public static final String Bind_Thrid_Account = TAG + "Bind_Thrid_Account";
        public static final String Cancellaction_off = TAG + "Cancellaction_off";
        public static final String Change_Login_Role = TAG + "Change_Login_Role";
        public static final String Change_Password = TAG + "Change_Password";
        public static final String Chat_Get_FeedBack_Datas = TAG + "Chat_Get_FeedBack_Datas";
        public static final String CheckFirendRelation = TAG + "CheckFirendRelation";
        public static final String Check_Bank_VerifyCode = TAG + "Check_Bank_VerifyCode";
        /**
         * The suffix ends in lowercase "packet": "S.Http.Check_Red_packet". Data.Check_Red_Packet
         * keeps the capital P. Open_Red_Packet below has the same lowercase ending.
         */
        public static final String Check_Red_Packet = TAG + "Check_Red_packet";
        /**
         * The suffix adds "http_", giving "S.Http.http_Close_Project_Application".
         */
        public static final String Close_Project_Application = TAG + "http_Close_Project_Application";
        public static final String Comment_Lesson = TAG + "Comment_Lesson";
        public static final String Create_Transfer = TAG + "Create_Transfer";
        public static final String Curriculum_Evaluation = TAG + "Curriculum_Evaluation";
        /**
         * The value is "S.Http. Delete_Friend", with a space after the prefix, like Add_Friend.
         */
        public static final String Delete_Friend = TAG + " Delete_Friend";
        public static final String Delete_Together_Comment = TAG + "Delete_Together_Comment";
        public static final String Delete_Together_Publish = TAG + "Delete_Together_Publish";
        public static final String Down_Message_Sound = TAG + "Down_Message_Sound";
        public static final String Down_apk = TAG + "Down_apk";
        public static final String Exchange = TAG + "Exchange";
        public static final String Exchange_MyExchange = TAG + "Exchange_MyExchange";
        public static final String Factory_Apply = TAG + "Factory_Apply";
        /**
         * Leading space again: "S.Http. Find_Im_Member_Info_With_Stranger". Data's field of the
         * same name has no space, and its prefix differs too.
         */
        public static final String Find_Im_Member_Info_With_Stranger = TAG + " Find_Im_Member_Info_With_Stranger";
        /**
         * The value is "S.Http. FriendList", with a space after the dot.
         */
        public static final String FriendList = TAG + " FriendList";
        public static final String Friend_Circle_Comment = TAG + "Friend_Circle_Comment";
        public static final String Friend_Circle_List = TAG + "Friend_Circle_List";
        public static final String Friend_Circle_Praise = TAG + "Friend_Circle_Praise";
        public static final String Get_Bank_VerifyCode = TAG + "Get_Bank_VerifyCode";
        public static final String Get_Change_Shop = TAG + "Get_Change_Shop";
        public static final String Get_Circle_ByUserId = TAG + "Get_Circle_ByUserId";
        public static final String Get_Circle_Detail = TAG + "Get_Circle_Detail";
        public static final String Get_Circle_Info = TAG + "Get_Circle_Info";
        public static final String Get_Feedback_Datas = TAG + "Get_Feedback_Datas";
        public static final String Get_Mail_list = TAG + "Get_Mail_list";
        public static final String Get_User_Info = TAG + "Get_User_Info";
        public static final String Greener_Shop = TAG + "Greener_Shop";
        public static final String Greener_Shop_Detail = TAG + "Greener_Shop_Detail";
        public static final String Hot_Teach = TAG + "Hot_Teach";
        public static final String Hot_Teach_Detail = TAG + "Hot_Teach_Detail";
        public static final String Hot_Teach_Greener_Shop_Detail = TAG + "Hot_Teach_Greener_Shop_Detail";
        public static final String Hot_Teach_Greener_Shop_Detail_updateByNum = TAG + "Hot_Teach_Greener_Shop_Detail_updateByNum";
        /**
         * From here through IM_update_Group_Member_Name, many suffixes match fields in the IM or
         * Data group. Only the group prefix separates, for example, "S.Http.IM_Check_Pouch" from
         * "S.Data.IM_Check_Pouch".
         */
        public static final String IM_Check_Pouch = TAG + "IM_Check_Pouch";
        public static final String IM_Check_Pouch_From_Record_Page = TAG + "IM_Check_Pouch_From_Record_Page";
        public static final String IM_Check_TransferAccount = TAG + "IM_Check_TransferAccount";
        public static final String IM_Create_Pouch = TAG + "IM_Create_Pouch";
        public static final String IM_Create_TransferAccount = TAG + "IM_Create_TransferAccount";
        public static final String IM_Find_Group_History_Msgs_By_GroupID = TAG + "IM_Find_Group_History_Msgs_By_GroupID";
        public static final String IM_Receive_Pouch = TAG + "IM_Receive_Pouch";
        public static final String IM_Receive_Pouch_From_Record_Page = TAG + "IM_Receive_Pouch_From_Record_Page";
        public static final String IM_Receive_TransferAccount = TAG + "IM_Receive_TransferAccount";
        public static final String IM_add_GroupAdmins = TAG + "IM_add_GroupAdmins";
        public static final String IM_agreeReject_EmptyHistory = TAG + "IM_agreeReject_EmptyHistory";
        public static final String IM_agreeReject_History = TAG + "IM_agreeReject_History";
        public static final String IM_agreeReject_JoinGroup = TAG + "IM_agreeReject_JoinGroup";
        public static final String IM_apply_JoinGroupList = TAG + "IM_apply_JoinGroupList";
        public static final String IM_createMergeMsg = TAG + "IM_createMergeMsg";
        /**
         * "S.Http.IM_create_pouch" differs from IM_Create_Pouch above only in letter case. The two
         * are distinct under equals and equal under equalsIgnoreCase.
         */
        public static final String IM_create_pouch = TAG + "IM_create_pouch";
        public static final String IM_delete_GroupAdmins = TAG + "IM_delete_GroupAdmins";
        public static final String IM_findMergeMsgByID = TAG + "IM_findMergeMsgByID";
        public static final String IM_find_Receive_Pouch_User = TAG + "IM_find_Receive_Pouch_User";
        public static final String IM_make_Change_GroupOwn = TAG + "IM_make_Change_GroupOwn";
        public static final String IM_revokeMsgMsg = TAG + "IM_revokeMsgMsg";
        public static final String IM_roomNumber = TAG + "IM_roomNumber";
        public static final String IM_scan_QRCode_JoinGroup = TAG + "IM_scan_QRCode_JoinGroup";
        public static final String IM_setting_AdminPower_DelteMember = TAG + "IM_setting_AdminPower_DelteMember";
        public static final String IM_setting_AdminPower_EditNoice = TAG + "IM_setting_AdminPower_EditNoice";
        public static final String IM_setting_GroupInfo = TAG + "IM_setting_GroupInfo";
        public static final String IM_setting_GroupInfoName = TAG + "IM_setting_GroupInfoName";
        public static final String IM_setting_JoinGroupInvitation = TAG + "IM_setting_JoinGroupInvitation";
        public static final String IM_setting_JoinGroupSCAN = TAG + "IM_setting_JoinGroupSCAN";
        public static final String IM_setting_JoinGroupVerification = TAG + "IM_setting_JoinGroupVerification";
        public static final String IM_updateForbidden = TAG + "IM_updateForbidden";
        public static final String IM_updateJuxinGroupCustomerService = TAG + "IM_updateJuxinGroupCustomerService";
        public static final String IM_update_Group_Member_Name = TAG + "IM_update_Group_Member_Name";
        public static final String Im_Add_New_Members = TAG + "Im_Add_New_Members";
        public static final String Im_Clear_Msgs = TAG + "Im_Clear_Msgs";
        public static final String Im_Conversations = TAG + "Im_Conversations";
        public static final String Im_Create_Group = TAG + "Im_Create_Group";
        public static final String Im_Delete_Members = TAG + "Im_Delete_Members";
        public static final String Im_Delete_Msg_By_ConversationID = TAG + "Im_Delete_Msg_By_ConversationID";
        public static final String Im_Dismiss_Group = TAG + "Im_Dismiss_Group";
        /**
         * "S.Http.Im_Find_Members_By_GroupID" is a prefix of both Im_Find_Members_By_GroupIDV2 and
         * Im_Find_Members_By_GroupIDs, so only an exact comparison selects this one.
         */
        public static final String Im_Find_Members_By_GroupID = TAG + "Im_Find_Members_By_GroupID";
        public static final String Im_Find_Members_By_GroupIDV2 = TAG + "Im_Find_Members_By_GroupIDV2";
        public static final String Im_Find_Members_By_GroupIDs = TAG + "Im_Find_Members_By_GroupIDs";
        public static final String Im_Get_Msg_By_ConversationID = TAG + "Im_Get_Msg_By_ConversationID";
        public static final String Im_GroupInfo_ByGroupID_Without_Save = TAG + "Im_GroupInfo_ByGroupID_Without_Save";
        public static final String Im_GroupInfo_ByID = TAG + "Im_GroupInfo_ByID";
        public static final String Im_GroupInfos = TAG + "Im_GroupInfos";
        public static final String Im_LeaveAndDeleteGroup = TAG + "Im_LeaveAndDeleteGroup";
        /**
         * This value and the three below each start with a space after the prefix, as in "S.Http.
         * Im_Member_Info". Im_Member_Info is also a prefix of " Im_Member_Info_2" and "
         * Im_Member_Infos" within that spaced form.
         */
        public static final String Im_MemberInfo_RealName = TAG + " Im_MemberInfo_RealName";
        public static final String Im_Member_Info = TAG + " Im_Member_Info";
        public static final String Im_Member_Info_2 = TAG + " Im_Member_Info_2";
        public static final String Im_Member_Infos = TAG + " Im_Member_Infos";
        public static final String Im_Pubsh_Group_Noice = TAG + "Im_Pubsh_Group_Noice";
        public static final String Im_Set_Chat_BG = TAG + "Im_Set_Chat_BG";
        public static final String Im_Set_Conversation_Read = TAG + "Im_Set_Conversation_Read";
        public static final String Im_Set_Conversation_State = TAG + "Im_Set_Conversation_State";
        public static final String Im_update_Group_Name = TAG + "Im_update_Group_Name";
        public static final String Insert_App_Payment = TAG + "Insert_App_Payment";
        public static final String InviteCode = TAG + "InviteCode";
        /**
         * Has no group prefix: the value is the bare "key_data". It does not start with "S.Http."
         * as the other fields here do.
         */
        public static final String KEY_HTTP_GET_DATA = "key_data";
        public static final String LOGIN_BY_COMMON = TAG + "LOGIN_BY_COMMON";
        public static final String LOGIN_ONE_KEY_PHONE = TAG + "LOGIN_ONE_KEY_PHONE";
        public static final String LoginState_Invite_Code = TAG + "LoginState_Invite_Code";
        public static final String Login_IsSpecialAccount = TAG + "Login_IsSpecialAccount";
        public static final String Login_SendVerificationCode = TAG + "Login_SendVerificationCode";
        public static final String Logout_Logout = TAG + "Logout_Logout";
        /**
         * The value is "S.Http. MailList_GetFriends", with a space after the prefix.
         */
        public static final String MailList_GetFriends = TAG + " MailList_GetFriends";
        public static final String Modify_Pay_Pwd = TAG + "Modify_Pay_Pwd";
        public static final String My_Account = TAG + "My_Account";
        public static final String My_Cards = TAG + "My_Cards";
        public static final String Open_Quick_Pay = TAG + "Open_Quick_Pay";
        /**
         * The suffix ends in lowercase "packet": "S.Http.Open_Red_packet". Data.Open_Red_Packet
         * keeps the capital P.
         */
        public static final String Open_Red_Packet = TAG + "Open_Red_packet";
        public static final String Pay_Type_List = TAG + "Pay_Type_List";
        public static final String Payment_Confirmation = TAG + "Payment_Confirmation";
        public static final String Payment_Confirmation_MessageResend = TAG + "Payment_Confirmation_MessageResend";
        public static final String QUERY_CAN_MODIFY_PHONE = TAG + "QUERY_CAN_MODIFY_PHONE";
        public static final String QUERY_HAS_INVITE = TAG + "QUERY_HAS_INVITE";
        public static final String Qiniu_Get_Token = TAG + "Qiniu_Get_Token";
        public static final String Question = TAG + "Question";
        public static final String Question_Answer = TAG + "Question_Answer";
        public static final String Question_Detail = TAG + "Question_Detail";
        public static final String Question_Details = TAG + "Question_Details";
        public static final String Question_Publish = TAG + "Question_Publish";
        public static final String ReBind_Thrid_Account = TAG + "ReBind_Thrid_Account";
        public static final String Read_Apply = TAG + "Read_Apply";
        public static final String RealName_Authentication = TAG + "RealName_Authentication";
        public static final String Recharge = TAG + "Recharge";
        public static final String Recharge_TypeList = TAG + "Recharge_TypeList";
        public static final String SET_INVITE_CODE = TAG + "SET_INVITE_CODE";
        public static final String SET_INVITE_PERSON = TAG + "SET_INVITE_PERSON";
        public static final String Save_Increment_Message = TAG + "Save_Increment_Message";
        public static final String Search = TAG + "Search";
        /**
         * The value is "S.Http. Search_Friend" with a space. Search_Im_UserInfo on the next line
         * has the same shape, while Search and Search_Info around them do not.
         */
        public static final String Search_Friend = TAG + " Search_Friend";
        public static final String Search_Im_UserInfo = TAG + " Search_Im_UserInfo";
        public static final String Search_Info = TAG + "Search_Info";
        public static final String SelectContent_ByType = TAG + "SelectContent_ByType";
        public static final String Select_Rotation_Map_All = TAG + "Select_Rotation_Map_All";
        public static final String Set_Pay_Pwd = TAG + "Set_Pay_Pwd";
        public static final String Set_Settlement_Card = TAG + "Set_Settlement_Card";
        public static final String Set_Settlement_CloseCard = TAG + "Set_Settlement_CloseCard";
        public static final String Setting_Password = TAG + "Setting_Password";
        public static final String Setting_Privacy = TAG + "Setting_Privacy";
        /**
         * The suffix carries "Http_", giving "S.Http.Http_ShareUseFundReview".
         */
        public static final String ShareUseFundReview = TAG + "Http_ShareUseFundReview";
        public static final String Share_ActivityJoinInfo = TAG + "Share_ActivityJoinInfo";
        public static final String Share_ActivityJoinPay = TAG + "Share_ActivityJoinPay";
        public static final String Share_ActivitySearchOwnerByPhone = TAG + "Share_ActivitySearchOwnerByPhone";
        public static final String Share_ActivityShareInfo = TAG + "Share_ActivityShareInfo";
        public static final String Share_Advertisement = TAG + "Share_Advertisement";
        public static final String Share_AmountPay = TAG + "Share_AmountPay";
        public static final String Share_Buy_Plat = TAG + "Share_Buy_Plat";
        public static final String Share_Close_Data = TAG + "Share_Close_Data";
        public static final String Share_CorporateInformation = TAG + "Share_CorporateInformation";
        public static final String Share_DetailList = TAG + "Share_DetailList";
        public static final String Share_ExitInfo = TAG + "Share_ExitInfo";
        public static final String Share_ExitShare = TAG + "Share_ExitShare";
        public static final String Share_Exit_CanUseNumber = TAG + "Share_Exit_CanUseNumber";
        public static final String Share_Exit_HoldNumber = TAG + "Share_Exit_HoldNumber";
        public static final String Share_IncomingWithdrawal = TAG + "Share_IncomingWithdrawal";
        public static final String Share_IncomingWithdrawalInfo = TAG + "Share_IncomingWithdrawalInfo";
        public static final String Share_IncomingWithdrawal_Detail = TAG + "Share_IncomingWithdrawal_Detail";
        public static final String Share_Mine = TAG + "Share_Mine";
        public static final String Share_MyAllValue = TAG + "Share_MyAllValue";
        public static final String Share_MyShareProjectList = TAG + "Share_MyShareProjectList";
        public static final String Share_NeedRecharge = TAG + "Share_NeedRecharge";
        public static final String Share_Person = TAG + "Share_Person";
        /**
         * The suffix carries "Http_", giving "S.Http.Http_Share_Project_Apply_Info". Data's field
         * of the same name uses "data_".
         */
        public static final String Share_Project_Apply_Info = TAG + "Http_Share_Project_Apply_Info";
        public static final String Share_Select_ByPhone = TAG + "Share_Select_ByPhone";
        public static final String Share_Sell_Plat = TAG + "Share_Sell_Plat";
        public static final String Share_Setting_Config = TAG + "Share_Setting_Config";
        public static final String Share_ShareNoticeNum = TAG + "Share_ShareNoticeNum";
        public static final String Share_ShareTrend = TAG + "Share_ShareTrend";
        public static final String Share_Today_Price = TAG + "Share_Today_Price";
        public static final String Share_TradingParticulars = TAG + "Share_TradingParticulars";
        /**
         * The suffix is "http_Share_afterpay". UI's field of the same name uses
         * "ui_Share_afterpay", so the two differ even apart from the group prefix.
         */
        public static final String Share_afterpay = TAG + "http_Share_afterpay";
        public static final String Share_bounsRecord = TAG + "Share_bounsRecord";
        public static final String Share_canReturn = TAG + "Share_canReturn";
        public static final String Share_carDetails = TAG + "Share_carDetails";
        public static final String Share_carUpdate = TAG + "Share_carUpdate";
        public static final String Share_compute = TAG + "Share_compute";
        public static final String Share_findCanReturnMaxMoney = TAG + "Share_findCanReturnMaxMoney";
        public static final String Share_getHourPrice = TAG + "Share_getHourPrice";
        public static final String Share_giveBack = TAG + "Share_giveBack";
        public static final String Share_lineChart = TAG + "Share_lineChart";
        public static final String Share_myPartner = TAG + "Share_myPartner";
        public static final String Share_partakeButton = TAG + "Share_partakeButton";
        public static final String Share_partnerJudgment = TAG + "Share_partnerJudgment";
        public static final String Share_partnerProfitlnfo = TAG + "Share_partnerProfitlnfo";
        public static final String Share_project_list = TAG + "Share_project_list";
        public static final String Share_queryShareParamRule = TAG + "Share_queryShareParamRule";
        public static final String Share_returnTransfer = TAG + "Share_returnTransfer";
        public static final String Share_selectAll = TAG + "Share_selectAll";
        public static final String Share_selectByUuId = TAG + "Share_selectByUuId";
        public static final String Share_sendMsg = TAG + "Share_sendMsg";
        public static final String Share_shareButton = TAG + "Share_shareButton";
        public static final String Share_shareNum = TAG + "Share_shareNum";
        public static final String Share_share_notices = TAG + "Share_share_notices";
        public static final String Share_submitProjectRecharge = TAG + "Share_submitProjectRecharge";
        public static final String Share_transferToCompany = TAG + "Share_transferToCompany";
        public static final String Share_withdrawJuXin = TAG + "Share_withdrawJuXin";
        public static final String Share_withdrawJuXinRec = TAG + "Share_withdrawJuXinRec";
        public static final String Share_withdrawnShare = TAG + "Share_withdrawnShare";
        public static final String Show_Together_Publish = TAG + "Show_Together_Publish";
        public static final String Show_Together_Status_Add = TAG + "Show_Together_Status_Add";
        public static final String Show_Together_Status_Delete = TAG + "Show_Together_Status_Delete";
        /**
         * The value is "S.Http.Http_SubmitForFundReview". It shares the suffix with
         * Data.SubmitForFundReview but not the prefix.
         */
        public static final String SubmitForFundReview = TAG + "Http_SubmitForFundReview";
        public static final String Submit_Apply_Factory = TAG + "Submit_Apply_Factory";
        public static final String Submit_Apply_JoinUs = TAG + "Submit_Apply_JoinUs";
        public static final String Sumbit_Feedback = TAG + "Sumbit_Feedback";
        public static final String Time_AddAccountPercent = TAG + "Time_AddAccountPercent";
        /**
         * "S.Http.Time_ConfirmTransfer" is a prefix of "S.Http.Time_ConfirmTransferPercentt" on
         * the next line.
         */
        public static final String Time_ConfirmTransfer = TAG + "Time_ConfirmTransfer";
        public static final String Time_ConfirmTransferPercentt = TAG + "Time_ConfirmTransferPercentt";
        public static final String Time_Del = TAG + "Time_Del";
        public static final String Time_DeleteSettlementAccountByOne = TAG + "Time_DeleteSettlementAccountByOne";
        public static final String Time_DeleteStay = TAG + "Time_DeleteStay";
        public static final String Time_DeleteStayPercent = TAG + "Time_DeleteStayPercent";
        public static final String Time_GetPercentInfoList = TAG + "Time_GetPercentInfoList";
        public static final String Time_GetPercentStayList = TAG + "Time_GetPercentStayList";
        public static final String Time_GetSettledInfo = TAG + "Time_GetSettledInfo";
        public static final String Time_Query = TAG + "Time_Query";
        public static final String Time_QueryPrimaryAccount = TAG + "Time_QueryPrimaryAccount";
        public static final String Time_QuerySettledTrading = TAG + "Time_QuerySettledTrading";
        public static final String Time_QueryStayPercent = TAG + "Time_QueryStayPercent";
        public static final String Time_ResetAllSettlementAccount = TAG + "Time_ResetAllSettlementAccount";
        public static final String Time_SelectAllDateSettlementList = TAG + "Time_SelectAllDateSettlementList";
        public static final String Time_SelectBySettlementAccount = TAG + "Time_SelectBySettlementAccount";
        public static final String Time_SelectHoldSettlementAccount = TAG + "Time_SelectHoldSettlementAccount";
        public static final String Time_SettledWalletRecharge = TAG + "Time_SettledWalletRecharge";
        public static final String Time_UpdateAllSettlementAccount = TAG + "Time_UpdateAllSettlementAccount";
        public static final String Transfer_Info = TAG + "Transfer_Info";
        public static final String Transfer_Receive = TAG + "Transfer_Receive";
        public static final String Un_Bind_Thrid_Account = TAG + "Un_Bind_Thrid_Account";
        public static final String Unbind_Card = TAG + "Unbind_Card";
        public static final String Upate_UserInfo = TAG + "Upate_UserInfo";
        public static final String Update_Remark = TAG + "Update_Remark";
        public static final String Update_ShowTogetherStatus = TAG + "Update_ShowTogetherStatus";
        public static final String Update_SignByUserId = TAG + "Update_SignByUserId";
        /**
         * The value is "S.Http. Upload_MailList", with a space after the prefix.
         */
        public static final String Upload_MailList = TAG + " Upload_MailList";
        public static final String User_Register = TAG + "User_Register";
        public static final String User_Register_Firm = TAG + "User_Register_Firm";
        public static final String User_Register_NetWork = TAG + "User_Register_NetWork";
        public static final String User_Register_Shop = TAG + "User_Register_Shop";
        public static final String User_login = TAG + "User_login";
        public static final String User_loginByQQ = TAG + "User_loginByQQ";
        public static final String User_loginByThirdParty = TAG + "User_loginByThirdParty";
        public static final String User_loginByWechat = TAG + "User_loginByWechat";
        public static final String User_loginByWeibo = TAG + "User_loginByWeibo";
        public static final String User_login_by_code = TAG + "User_login_by_code";
        public static final String User_login_by_password_or_code = TAG + "User_login_by_password_or_code";
        public static final String User_login_get_user_info = TAG + "User_login_get_user_info";
        public static final String User_login_get_user_info_Web = TAG + "User_login_get_user_info_Web";
        /**
         * "S.Http.User_refresh_token" is a prefix of "S.Http.User_refresh_token_web" on the next
         * line. The same prefix pattern links User_login_get_user_info and its _Web variant above.
         */
        public static final String User_refresh_token = TAG + "User_refresh_token";
        public static final String User_refresh_token_web = TAG + "User_refresh_token_web";
        public static final String User_setPassword = TAG + "User_setPassword";
        public static final String User_setPhone = TAG + "User_setPhone";
        public static final String User_setPhone2 = TAG + "User_setPhone2";
        public static final String Verify_Pay_Pwd = TAG + "Verify_Pay_Pwd";
        public static final String Verify_Phone = TAG + "Verify_Phone";
        public static final String Version_list = TAG + "Version_list";
        public static final String Withdrawal = TAG + "Withdrawal";
        public static final String Withdrawal_TypeList = TAG + "Withdrawal_TypeList";
        public static final String addOrRemoveBlackList = TAG + "addOrRemoveBlackList";
        public static final String applyCooperateAccount = TAG + "applyCooperateAccount";
        public static final String applyPromoter = TAG + "applyPromoter";
        public static final String checkCooperateAccountState = TAG + "checkCooperateAccountState";
        public static final String checkTransferIsSuccess = TAG + "checkTransferIsSuccess";
        /**
         * The field name starts with "check_" but the value does not:
         * "S.Http.cancelAfterVerification". UI.check_cancelAfterVerification keeps "check_" in its
         * value.
         */
        public static final String check_cancelAfterVerification = TAG + "cancelAfterVerification";
        /**
         * As with the line above, the value drops "check_": "S.Http.orderDetails".
         * Data.check_orderDetails keeps it.
         */
        public static final String check_orderDetails = TAG + "orderDetails";
        public static final String company_create_account = TAG + "company_create_account";
        /**
         * "S.Http.creatRsa" is a prefix of "S.Http.creatRsa2" on the next line.
         */
        public static final String creatRsa = TAG + "creatRsa";
        public static final String creatRsa2 = TAG + "creatRsa2";
        public static final String createQuickPayment = TAG + "createQuickPayment";
        public static final String create_account_delete = TAG + "create_account_delete";
        public static final String create_account_detail = TAG + "create_account_detail";
        public static final String create_account_detail2 = TAG + "create_account_detail2";
        public static final String create_account_list = TAG + "create_account_list";
        public static final String deleteTransferLabel = TAG + "deleteTransferLabel";
        public static final String deljuXinCList = TAG + "deljuXinCList";
        public static final String doApplyMoney = TAG + "doApplyMoney";
        public static final String doCloseProject = TAG + "doCloseProject";
        /**
         * "S.Http.doOnlyRefreshToken" is a prefix of "S.Http.doOnlyRefreshTokenGetUserInfo" on the
         * next line, so a startsWith test on it matches both.
         */
        public static final String doOnlyRefreshToken = TAG + "doOnlyRefreshToken";
        public static final String doOnlyRefreshTokenGetUserInfo = TAG + "doOnlyRefreshTokenGetUserInfo";
        public static final String feedback = TAG + "feedback";
        public static final String findAllMyShareProjectList = TAG + "findAllMyShareProjectList";
        public static final String findApplyMoneyRecordDateList = TAG + "findApplyMoneyRecordDateList";
        public static final String findApplyMoneyRecordListByProjectID = TAG + "findApplyMoneyRecordListByProjectID";
        public static final String findApplyStateWithType = TAG + "findApplyStateWithType";
        public static final String findCoToReviewedDatas = TAG + "findCoToReviewedDatas";
        /**
         * The value does not follow the field name: it is "S.Http.Http_findShareListByProjectID".
         * It still differs from findShareListByProjectID below, whose value has no "Http_".
         */
        public static final String findDetailProjectID = TAG + "Http_findShareListByProjectID";
        public static final String findHasTradingPollShareProjectList = TAG + "findHasTradingPollShareProjectList";
        public static final String findLabelDetailDatas = TAG + "findLabelDetailDatas";
        public static final String findLabelManagerDatas = TAG + "findLabelManagerDatas";
        public static final String findMaxApplyMoneyByProjectID = TAG + "findMaxApplyMoneyByProjectID";
        public static final String findMyCloseShareByProjectID = TAG + "findMyCloseShareByProjectID";
        public static final String findNowSharePriceByProjectID = TAG + "findNowSharePriceByProjectID";
        public static final String findProjectResidueNumByProjectID = TAG + "findProjectResidueNumByProjectID";
        public static final String findRoleMenuList = TAG + "findRoleMenuList";
        public static final String findShareListByProjectID = TAG + "findShareListByProjectID";
        public static final String findShareNoticeList = TAG + "findShareNoticeList";
        public static final String findTradingPollListByProjectID = TAG + "findTradingPollListByProjectID";
        public static final String friendReview = TAG + "friendReview";
        public static final String getAuthorizationByAccount = TAG + "getAuthorizationByAccount";
        public static final String getAuthorizationInfo = TAG + "getAuthorizationInfo";
        public static final String getCatchWxContent = TAG + "getCatchWxContent";
        public static final String getCooperateAwaitVerifyCountByAccount = TAG + "getCooperateAwaitVerifyCountByAccount";
        /**
         * The value is spelled "S.Http.getCoopearteVerifyInfo", which differs from the field name.
         * It shares its suffix with Data.getCoopearteVerifyInfo but not the group prefix.
         */
        public static final String getCooperateVerifyInfo = TAG + "getCoopearteVerifyInfo";
        public static final String getCorpmember = TAG + "getCorpmember";
        public static final String getCorpmemberInfoById = TAG + "getCorpmemberInfoById";
        public static final String getFriendAndGroupIsLimit = TAG + "getFriendAndGroupIsLimit";
        public static final String getInfoByAccount = TAG + "getInfoByAccount";
        public static final String getInfoByAccount2 = TAG + "getInfoByAccount2";
        public static final String getJuxinBackConfigs = TAG + "getJuxinBackConfigs";
        public static final String getNowCanRecommendData = TAG + "getNowCanRecommendData";
        public static final String getOtherConfig = TAG + "getOtherConfig";
        public static final String getPayConfig = TAG + "getPayConfig";
        public static final String getPaymentMode = TAG + "getPaymentMode";
        public static final String getPouchConfig = TAG + "getPouchConfig";
        public static final String getRecommendEnterprise = TAG + "getRecommendEnterprise";
        public static final String getRecommendList = TAG + "getRecommendList";
        public static final String getSayHelloLibrary = TAG + "getSayHelloLibrary";
        public static final String getShopListWithGoods = TAG + "getShopListWithGoods";
        public static final String getSubAccountEmpowerCountByAccount = TAG + "getSubAccountEmpowerCountByAccount";
        public static final String getTransferMaxMoney = TAG + "getTransferMaxMoney";
        /**
         * The value is "S.Http.usagerrecord", without the "get" of the field name.
         */
        public static final String getUsagerrecord = TAG + "usagerrecord";
        public static final String getUserInviteCode = TAG + "getUserInviteCode";
        public static final String getWithdrawCashLimit = TAG + "getWithdrawCashLimit";
        public static final String individualComplaint = TAG + "individualComplaint";
        public static final String insetOutlets = TAG + "insetOutlets";
        /**
         * "S.Http.insetOutlets" is a prefix of this value, "S.Http.insetOutletsWithOutCallBack".
         * The insetShop pair below works the same way.
         */
        public static final String insetOutletsWithOutCallBack = TAG + "insetOutletsWithOutCallBack";
        public static final String insetShop = TAG + "insetShop";
        public static final String insetShopWithOutCallBack = TAG + "insetShopWithOutCallBack";
        public static final String isPhoneNumDate = TAG + "isPhoneNumDate";
        public static final String isToPublicWithdraw = TAG + "isToPublicWithdraw";
        /**
         * "S.Http.joinRecommendFirendsOrGroups" is a prefix of the "...Pages" value on the next
         * line.
         */
        public static final String joinRecommendFirendsOrGroups = TAG + "joinRecommendFirendsOrGroups";
        public static final String joinRecommendFirendsOrGroupsPages = TAG + "joinRecommendFirendsOrGroupsPages";
        public static final String noticeAndroidSendMsg = TAG + "noticeAndroidSendMsg";
        public static final String onScanQr2Pay = TAG + "onScanQr2Pay";
        public static final String paymentStatusConfirmation = TAG + "paymentStatusConfirmation";
        public static final String postAuthorizationResult = TAG + "postAuthorizationResult";
        public static final String postCooperateVerifyResult = TAG + "postCooperateVerifyResult";
        public static final String queryAllFriendSearch = TAG + "queryAllFriendSearch";
        public static final String queryAllGoodsSearch = TAG + "queryAllGoodsSearch";
        public static final String queryAllGroupSearch = TAG + "queryAllGroupSearch";
        public static final String queryAllOrderSearch = TAG + "queryAllOrderSearch";
        /**
         * This value, "S.Http.queryAllSearch", does not start the values of the queryAll...Search
         * fields above it, because they differ right after "queryAll".
         */
        public static final String queryAllSearch = TAG + "queryAllSearch";
        public static final String queryAuthorizedAccount = TAG + "queryAuthorizedAccount";
        public static final String queryFriendApplicationList = TAG + "queryFriendApplicationList";
        public static final String queryPreciseSearch = TAG + "queryPreciseSearch";
        public static final String queryStatusTime = TAG + "queryStatusTime";
        public static final String queryTransferLabelByAccountTime = TAG + "queryTransferLabelByAccountTime";
        public static final String revokeState = TAG + "revokeState";
        public static final String saveLabel = TAG + "saveLabel";
        public static final String saveTransferLabel = TAG + "saveTransferLabel";
        public static final String searchCooperateAccount = TAG + "searchCooperateAccount";
        public static final String selectActiveRegionStore = TAG + "selectActiveRegionStore";
        public static final String selectAuthorizationList = TAG + "selectAuthorizationList";
        public static final String selectBlackList = TAG + "selectBlackList";
        public static final String selectCooperateAccountList = TAG + "selectCooperateAccountList";
        public static final String selectIdentity = TAG + "selectIdentity";
        public static final String selectPromoterGoods = TAG + "selectPromoterGoods";
        public static final String selectRoleGroupUser = TAG + "selectRoleGroupUser";
        public static final String selectSocialCreditCode = TAG + "selectSocialCreditCode";
        public static final String selectWeather = TAG + "selectWeather";
        public static final String serverAddRedis = TAG + "serverAddRedis";
        public static final String submitTransfer = TAG + "submitTransfer";
        public static final String toPublicWithdraw = TAG + "toPublicWithdraw";
        public static final String transferAccounts = TAG + "transferAccounts";
        public static final String updateGroupBeRecommended = TAG + "updateGroupBeRecommended";
        public static final String updateQuickPayment = TAG + "updateQuickPayment";
        public static final String updateShop = TAG + "updateShop";
        public static final String writeOffConfirmGood = TAG + "writeOffConfirmGood";
        public static final String writeOffOrderDetails = TAG + "writeOffOrderDetails";
    }


    /**
     * Groups the identifiers whose values start with "S.Init.". Many literals here begin with a
     * space, and a few names share a value or use a value that differs from the name.
     */
    public static class Init {
        /**
         * Private prefix for the Init group. Each field joins it with a literal, so the value is
         * fixed at compile time.
         */
        private static final String TAG = "S.Init.";

        public static final String Account_Detail = TAG + "Account_Detail";
        public static final String Add_Apply = TAG + "Add_Apply";
        public static final String Add_BankCard = TAG + "Add_BankCard";
        public static final String Add_Friend = TAG + "Add_Friend";
        public static final String Add_Member = TAG + "Add_Member";
        public static final String Add_Result = TAG + "Add_Result";
        public static final String Administrator = TAG + "Administrator";
        /**
         * The literal starts with a space, so the value is "S.Init. Annex". The same holds for
         * Corporation, Enterprise, Map_Location, More, Name_Card, Open_Pouch, Photo_Album,
         * Receive_Transfer, Search_Specified_Content, Send_Pouch, Show_More_News and
         * Transfer_Account in this group.
         */
        public static final String Annex = TAG + " Annex";
        public static final String Application_History = TAG + "Application_History";
        public static final String Application_List = TAG + "Application_List";
        public static final String BankCard_list = TAG + "BankCard_list";
        public static final String Blacklist = TAG + "Blacklist";
        public static final String CancelAfterVerification = TAG + "CancelAfterVerification";
        public static final String Change_Login_Role_Error = TAG + "Change_Login_Role_Error";
        public static final String Change_PassWord = TAG + "Change_PassWord";
        public static final String Change_Role_Over = TAG + "Change_Role_Over";
        public static final String Change_SetPaymentCode = TAG + "Change_SetPaymentCode";
        public static final String Chat_Background = TAG + "Chat_Background";
        /**
         * "S.Init.Chat_C2C" is a prefix of "S.Init.Chat_C2C_info" on the next line. Chat_Group and
         * Chat_Group_info below pair the same way.
         */
        public static final String Chat_C2C = TAG + "Chat_C2C";
        public static final String Chat_C2C_info = TAG + "Chat_C2C_info";
        public static final String Chat_Detail = TAG + "Chat_Detail";
        public static final String Chat_Forward = TAG + "Chat_Forward";
        public static final String Chat_Group = TAG + "Chat_Group";
        public static final String Chat_Group_info = TAG + "Chat_Group_info";
        public static final String Chat_Members = TAG + "Chat_Members";
        public static final String Chat_Payment = TAG + "Chat_Payment";
        public static final String Chat_QrCode_Collection = TAG + "Chat_QrCode_Collection";
        public static final String Chat_Set_Money = TAG + "Chat_Set_Money";
        /**
         * "S.Init.Chat_feedback" is a prefix of both Chat_feedback_edti_ values that follow.
         */
        public static final String Chat_feedback = TAG + "Chat_feedback";
        public static final String Chat_feedback_edti_c2c = TAG + "Chat_feedback_edti_c2c";
        public static final String Chat_feedback_edti_group = TAG + "Chat_feedback_edti_group";
        public static final String Cooperation_Apply = TAG + "Cooperation_Apply";
        public static final String Corporation = TAG + " Corporation";
        public static final String Down_Chat = TAG + "Down_Chat";
        public static final String Edit_GroupAnnouncements = TAG + "Edit_GroupAnnouncements";
        public static final String Enterprise = TAG + " Enterprise";
        public static final String Exchange = TAG + "Exchange";
        public static final String Find_Business = TAG + "Find_Business";
        /**
         * "S.Init.Find_Business_Hot" is a prefix of "S.Init.Find_Business_Hot_Search" on the next
         * line. It is also the exact value of Find_Business_Novice_Shop below.
         */
        public static final String Find_Business_Hot = TAG + "Find_Business_Hot";
        public static final String Find_Business_Hot_Search = TAG + "Find_Business_Hot_Search";
        public static final String Find_Business_KnowledgeAnswer = TAG + "Find_Business_KnowledgeAnswer";
        /**
         * The value does not follow the field name: it is "S.Init.Find_Business_Knowledge_Detail".
         */
        public static final String Find_Business_Knowledge_AnswerDetail = TAG + "Find_Business_Knowledge_Detail";
        public static final String Find_Business_Knowledge_CourseDetail = TAG + "Find_Business_Knowledge_CourseDetail";
        public static final String Find_Business_Knowledge_CourseEvaluate = TAG + "Find_Business_Knowledge_CourseEvaluate";
        public static final String Find_Business_Knowledge_PublishProblem = TAG + "Find_Business_Knowledge_PublishProblem";
        /**
         * The value is "S.Init.Find_Business_Hot", identical to Find_Business_Hot above. The two
         * names are one key by value and cannot share a switch.
         */
        public static final String Find_Business_Novice_Shop = TAG + "Find_Business_Hot";
        public static final String Firm_Apply = TAG + "Firm_Apply";
        /**
         * The suffix starts lowercase, so the value is "S.Init.forgetPw". ForgetSetPw and
         * ForgetVerifyPw keep the capital F, so a case-sensitive prefix test for "S.Init.Forget"
         * misses this one.
         */
        public static final String ForgetPw = TAG + "forgetPw";
        public static final String ForgetSetPw = TAG + "ForgetSetPw";
        public static final String ForgetVerifyPw = TAG + "ForgetVerifyPw";
        public static final String Friend_Circle = TAG + "Friend_Circle";
        public static final String Friend_Circle_Detail = TAG + "Friend_Circle_Detail";
        public static final String GroupSend_Message = TAG + "GroupSend_Message";
        public static final String Group_BannedManagement = TAG + "Group_BannedManagement";
        public static final String Group_CodeAddGroup = TAG + "Group_CodeAddGroup";
        public static final String Group_Management = TAG + "Group_Management";
        public static final String Header = TAG + "Header";
        public static final String Home_Page = TAG + "Home_Page";
        public static final String Initiate_GroupChat = TAG + "Initiate_GroupChat";
        public static final String Login_IsSpecialAccount_Error = TAG + "Login_IsSpecialAccount_Error";
        public static final String Mail_GroupChat = TAG + "Mail_GroupChat";
        public static final String Mail_List = TAG + "Mail_List";
        public static final String Mail_SearchGroupChat = TAG + "Mail_SearchGroupChat";
        public static final String Main_Page = TAG + "Main_Page";
        public static final String Map_Location = TAG + " Map_Location";
        public static final String MineFriend_Circle = TAG + "MineFriend_Circle";
        public static final String Mine_Apply = TAG + "Mine_Apply";
        public static final String Mine_ClosedDrawer = TAG + "Mine_ClosedDrawer";
        public static final String Mine_openDrawer = TAG + "Mine_openDrawer";
        public static final String Modify_GroupChat_NickName = TAG + "Modify_GroupChat_NickName";
        public static final String More = TAG + " More";
        public static final String Name_Card = TAG + " Name_Card";
        public static final String New_Friend = TAG + "New_Friend";
        public static final String Nick = TAG + "Nick";
        public static final String Notify = TAG + "Notify";
        public static final String Open_Pouch = TAG + " Open_Pouch";
        public static final String Open_Result = TAG + "Open_Result";
        public static final String Payment_Setting = TAG + "Payment_Setting";
        public static final String Person_Center = TAG + "Person_Center";
        public static final String PhoneNumber_Verification = TAG + "PhoneNumber_Verification";
        public static final String Photo_Album = TAG + " Photo_Album";
        public static final String Pouch = TAG + "Pouch";
        public static final String Prohibition_See_FriendCircle = TAG + "Prohibition_See_FriendCircle";
        public static final String Publish_Picture = TAG + "Publish_Picture";
        public static final String PushNotification = TAG + "PushNotification";
        public static final String Receive_Transfer = TAG + " Receive_Transfer";
        public static final String Recharge = TAG + "Recharge";
        public static final String Remove_Member = TAG + "Remove_Member";
        public static final String Result = TAG + "Result";
        public static final String ScanCode_IntoGroup = TAG + "ScanCode_IntoGroup";
        public static final String Search_Friend = TAG + "Search_Friend";
        public static final String Search_News = TAG + "Search_News";
        public static final String Search_Specified_Content = TAG + " Search_Specified_Content";
        public static final String Select_Background = TAG + "Select_Background";
        public static final String Send_Pouch = TAG + " Send_Pouch";
        public static final String Set_Remarks = TAG + "Set_Remarks";
        public static final String Setting = TAG + "Setting";
        public static final String Setting_About_JuXin = TAG + "Setting_About_JuXin";
        public static final String Setting_Cancellaction = TAG + "Setting_Cancellaction";
        public static final String Setting_Change_Password = TAG + "Setting_Change_Password";
        public static final String Setting_Edit_Feedback = TAG + "Setting_Edit_Feedback";
        public static final String Setting_Privacy = TAG + "Setting_Privacy";
        /**
         * The value is "S.Init.Setting_RealName", identical to Setting_RealName on the next line.
         * That value is also a prefix of Setting_RealName_Recognition.
         */
        public static final String Setting_RalNameDetails = TAG + "Setting_RealName";
        public static final String Setting_RealName = TAG + "Setting_RealName";
        public static final String Setting_RealName_Recognition = TAG + "Setting_RealName_Recognition";
        public static final String Setting_Register_Voiceprint = TAG + "Setting_Register_Voiceprint";
        public static final String Setting_Security = TAG + "Setting_Security";
        public static final String Setting_Setting_Password = TAG + "Setting_Setting_Password";
        public static final String Setting_ThirdParty = TAG + "Setting_ThirdParty";
        public static final String Setting_bind_phone = TAG + "Setting_bind_phone";
        public static final String Settlement_Card = TAG + "Settlement_Card";
        public static final String Settlement_PassWord = TAG + "Settlement_PassWord";
        public static final String Shared = TAG + "Shared";
        public static final String Shared_Earnings = TAG + "Shared_Earnings";
        public static final String Shared_Earnings_WithdrawDeposit = TAG + "Shared_Earnings_WithdrawDeposit";
        public static final String Shared_Earnings_WithdrawalRecord = TAG + "Shared_Earnings_WithdrawalRecord";
        /**
         * The suffix is "Shared_my" with a lowercase m. The value "S.Init.Shared_my" is therefore
         * not a prefix of the Shared_My_ values that follow, which keep the capital M.
         */
        public static final String Shared_My = TAG + "Shared_my";
        public static final String Shared_My_Quit = TAG + "Shared_My_Quit";
        public static final String Shared_My_RansactionType = TAG + "Shared_My_RansactionType";
        public static final String Shared_My_TradingRecord = TAG + "Shared_My_TradingRecord";
        public static final String Shared_My_TransactionDetails = TAG + "Shared_My_TransactionDetails";
        public static final String Shared_Participation = TAG + "Shared_Participation";
        public static final String Shared_Participation_Advertising = TAG + "Shared_Participation_Advertising";
        public static final String Shared_Participation_AdvertisingDetailsActivity = TAG + "Shared_Participation_AdvertisingDetailsActivity";
        public static final String Shared_Share = TAG + "Shared_Share";
        public static final String Show_GroupAnnouncements = TAG + "Show_GroupAnnouncements";
        public static final String Show_More_News = TAG + " Show_More_News";
        public static final String TencentMap_Location = TAG + "TencentMap_Location";
        /**
         * "S.Init.Time" is a prefix of every Time_ value after it, so a startsWith test on it
         * matches the whole run.
         */
        public static final String Time = TAG + "Time";
        public static final String Time_AccountList = TAG + "Time_AccountList";
        public static final String Time_AccountSettlement = TAG + "Time_AccountSettlement";
        public static final String Time_BatchRatioSetting = TAG + "Time_BatchRatioSetting";
        public static final String Time_IntoPouch = TAG + "Time_IntoPouch";
        public static final String Time_SettlementList = TAG + "Time_SettlementList";
        public static final String Time_SettlementRecords = TAG + "Time_SettlementRecords";
        public static final String Time_ToBeSettledList = TAG + "Time_ToBeSettledList";
        public static final String Transfer_Account = TAG + " Transfer_Account";
        public static final String Two_Code = TAG + "Two_Code";
        public static final String Unbind = TAG + "Unbind";
        public static final String Upload_Mail_List = TAG + "Upload_Mail_List";
        /**
         * "S.Init.User_Info_Get" is a prefix of "S.Init.User_Info_Get_login" on the next line.
         * Both share "S.Init.User_Info_" with the three fields after them.
         */
        public static final String User_Info_Get = TAG + "User_Info_Get";
        public static final String User_Info_Get_login = TAG + "User_Info_Get_login";
        public static final String User_Info_InitRoleInfo = TAG + "User_Info_InitRoleInfo";
        public static final String User_Info_SteLoginPhone = TAG + "User_Info_SteLoginPhone";
        public static final String User_Info_ThirdParty = TAG + "User_Info_ThirdParty";
        public static final String Verification_BankCard = TAG + "Verification_BankCard";
        public static final String Verification_PassWord = TAG + "Verification_PassWord";
        public static final String Video_Call_C2C = TAG + "Video_Call_C2C";
        public static final String Video_Call_Group = TAG + "Video_Call_Group";
        public static final String Voice_Call_C2C = TAG + "Voice_Call_C2C";
        public static final String Voice_Call_Group = TAG + "Voice_Call_Group";
        public static final String Withdrawal = TAG + "Withdrawal";
    }

    /**
     * Groups the identifiers whose values start with "S.UI.". Several suffixes match fields in
     * Http, and the prefix keeps the values apart. A few literals here end with trailing spaces.
     */
    public static class UI {
        /**
         * Private prefix for the UI group. Each field's value is this prefix plus its literal.
         */
        private static final String TAG = "S.UI.";

        public static final String Affirm_Pay_BankCard = TAG + "Affirm_Pay_BankCard";
        public static final String BIND_NEW_PHONE = TAG + "BIND_NEW_PHONE";
        public static final String CLEAR_EDITTEXT_FOCUS = TAG + "CLEAR_EDITTEXT_FOCUS";
        public static final String COMPANY_APPLY_NEXT = TAG + "COMPANY_APPLY_NEXT";
        public static final String COMPANY_APPLY_PRE = TAG + "COMPANY_APPLY_PRE";
        public static final String COMPANY_COOPERATE_DELETE = TAG + "COMPANY_COOPERATE_DELETE";
        public static final String COMPANY_COOPERATE_DETAIL_ERROR = TAG + "COMPANY_COOPERATE_DETAIL_ERROR";
        public static final String COMPANY_COOPERATE_ERROR = TAG + "COMPANY_COOPERATE_ERROR";
        public static final String COMPANY_COOPERATE_VERIFY = TAG + "COMPANY_COOPERATE_VERIFY";
        public static final String CREATE_COMPANY_DRAFT_FINISH = TAG + "CREATE_COMPANY_DRAFT_FINISH";
        public static final String CREATE_COMPANY_FINISH = TAG + "CREATE_COMPANY_FINISH";
        /**
         * "S.UI.CheckFirendRelation" is a prefix of "S.UI.CheckFirendRelation_MemberInfo_Page" on
         * the next line. Http.CheckFirendRelation holds "S.Http.CheckFirendRelation".
         */
        public static final String CheckFirendRelation = TAG + "CheckFirendRelation";
        public static final String CheckFirendRelation_MemberInfo_Page = TAG + "CheckFirendRelation_MemberInfo_Page";
        public static final String College_Course_Update_Playback_Volume = TAG + "College_Course_Update_Playback_Volume";
        public static final String College_Course_Update_Views = TAG + "College_Course_Update_Views";
        public static final String DELETE_GROUP_MAMBER = TAG + "DELETE_GROUP_MAMBER";
        public static final String Delete_Group = TAG + "Delete_Group";
        public static final String Delete_Together_Comment = TAG + "Delete_Together_Comment";
        public static final String Delete_Together_Publish = TAG + "Delete_Together_Publish";
        /**
         * "S.UI.Find_Version_Info" is a prefix of both Find_Version_Info_Page_ values below.
         */
        public static final String Find_Version_Info = TAG + "Find_Version_Info";
        public static final String Find_Version_Info_Page_From_About = TAG + "Find_Version_Info_Page_From_About";
        public static final String Find_Version_Info_Page_From_Main = TAG + "Find_Version_Info_Page_From_Main";
        public static final String Float_Audio_Service_Time = TAG + "Float_Audio_Service_Time";
        public static final String Float_Switch_Type = TAG + "Float_Switch_Type";
        /**
         * "S.UI.Float_Video_Service" is a prefix of "S.UI.Float_Video_Service_Time" on the next
         * line.
         */
        public static final String Float_Video_Service = TAG + "Float_Video_Service";
        public static final String Float_Video_Service_Time = TAG + "Float_Video_Service_Time";
        public static final String Friend_Circle_Comment = TAG + "Friend_Circle_Comment";
        public static final String Friend_Circle_Error = TAG + "Friend_Circle_Error";
        public static final String Friend_Circle_Praise = TAG + "Friend_Circle_Praise";
        public static final String Friend_Delete_Friend = TAG + "Friend_Delete_Friend";
        public static final String HintNewFrientRedDot = TAG + "HintNewFrientRedDot";
        public static final String IM_Find_Group_History_Msgs_By_GroupID = TAG + "IM_Find_Group_History_Msgs_By_GroupID";
        public static final String Im_AddFriend_Success = TAG + "Im_AddFriend_Success";
        public static final String Insert_App_Payment = TAG + "Insert_App_Payment";
        public static final String MODIFY_COMPANY_FINISH = TAG + "MODIFY_COMPANY_FINISH";
        public static final String Notice_Chat_Page_Refresh = TAG + "Notice_Chat_Page_Refresh";
        public static final String Open_quick_pay = TAG + "Open_quick_pay";
        public static final String Open_quick_pay_code = TAG + "Open_quick_pay_code";
        public static final String Other_Apply_Add_Friend = TAG + "Other_Apply_Add_Friend";
        public static final String Payment_Recharge = TAG + "Payment_Recharge";
        public static final String Payment_Withdrawal = TAG + "Payment_Withdrawal";
        public static final String QUERY_CAN_MODIFY_PHONE = TAG + "QUERY_CAN_MODIFY_PHONE";
        public static final String QUERY_HAS_INVITE = TAG + "QUERY_HAS_INVITE";
        public static final String ReChangeBtvIcon = TAG + "ReChangeBtvIcon";
        public static final String Recommend_addRecommendFriends = TAG + "Recommend_addRecommendFriends";
        public static final String Recommend_joinRecommendGroups = TAG + "Recommend_joinRecommendGroups";
        public static final String Recommend_joinRecommendGroups_page = TAG + "Recommend_joinRecommendGroups_page";
        public static final String Recommend_joinRecommendGroups_page_GroupInfo = TAG + "Recommend_joinRecommendGroups_page_GroupInfo";
        public static final String RefreshUserInfo = TAG + "RefreshUserInfo";
        public static final String Register = TAG + "Register";
        public static final String Resume_CeilRight_Fragment = TAG + "Resume_CeilRight_Fragment";
        public static final String Resume_ChatFragment = TAG + "Resume_ChatFragment";
        public static final String Resume_Second_Floor = TAG + "Resume_Second_Floor";
        public static final String SET_INVITE_PERSON = TAG + "SET_INVITE_PERSON";
        /**
         * The two SET_INVITE_PERSON_FROME_ values both start with "S.UI.SET_INVITE_PERSON", the
         * value on the line above. A startsWith test on it matches all three.
         */
        public static final String SET_INVITE_PERSON_FROME_MAINCRAZE_VM = TAG + "SET_INVITE_PERSON_FROME_MAINCRAZE_VM";
        public static final String SET_INVITE_PERSON_FROME_REAL_NAME_VM = TAG + "SET_INVITE_PERSON_FROME_REAL_NAME_VM";
        public static final String SYS_NOTICE_APPLY_ROLE_PASS = TAG + "SYS_NOTICE_APPLY_ROLE_PASS";
        public static final String Search_Tag_Page = TAG + "Search_Tag_Page";
        public static final String Setting_Settlement = TAG + "Setting_Settlement";
        public static final String Share_Check_ActivityJoinPay = TAG + "Share_Check_ActivityJoinPay";
        public static final String Share_Check_ActivitySharePay = TAG + "Share_Check_ActivitySharePay";
        public static final String Share_Check_BuyPlat = TAG + "Share_Check_BuyPlat";
        public static final String Share_Check_Exit = TAG + "Share_Check_Exit";
        /**
         * The value is "S.UI.Share_Check_Exit", identical to Share_Check_Exit on the line above.
         * The two names are one key by value.
         */
        public static final String Share_Check_IncomingWithdrawal = TAG + "Share_Check_Exit";
        public static final String Share_Check_SharePerson = TAG + "Share_Check_SharePerson";
        /**
         * The suffix carries "ui_", giving "S.UI.ui_Share_afterpay".
         */
        public static final String Share_afterpay = TAG + "ui_Share_afterpay";
        public static final String Share_bounsRecord = TAG + "Share_bounsRecord";
        public static final String Share_carDetails = TAG + "Share_carDetails";
        public static final String Share_carUpdate = TAG + "Share_carUpdate";
        public static final String Share_getHourPrice = TAG + "Share_getHourPrice";
        public static final String Share_giveBack = TAG + "Share_giveBack";
        public static final String Share_partakeButton = TAG + "Share_partakeButton";
        public static final String Share_partnerJudgment = TAG + "Share_partnerJudgment";
        public static final String Share_returnTransfer = TAG + "Share_returnTransfer";
        public static final String Share_sendMsg = TAG + "Share_sendMsg";
        public static final String Share_shareButton = TAG + "Share_shareButton";
        public static final String Share_transferToCompany = TAG + "Share_transferToCompany";
        public static final String Share_withdrawJuXin = TAG + "Share_withdrawJuXin";
        public static final String Share_withdrawnShare = TAG + "Share_withdrawnShare";
        public static final String Show_Together_Publish = TAG + "Show_Together_Publish";
        public static final String Show_Together_Status_Add = TAG + "Show_Together_Status_Add";
        public static final String Show_Together_Status_Delete = TAG + "Show_Together_Status_Delete";
        public static final String Sub_Account_Authorization_Verify = TAG + "Sub_Account_Authorization_Verify";
        public static final String Time_AddAccountPercent = TAG + "Time_AddAccountPercent";
        public static final String Time_ConfirmTransfer = TAG + "Time_ConfirmTransfer";
        public static final String Time_ConfirmTransferPercentt = TAG + "Time_ConfirmTransferPercentt";
        public static final String Time_Del = TAG + "Time_Del";
        public static final String Time_DeleteSettlementAccountByOne = TAG + "Time_DeleteSettlementAccountByOne";
        public static final String Time_DeleteStay = TAG + "Time_DeleteStay";
        public static final String Time_DeleteStayPercent = TAG + "Time_DeleteStayPercent";
        public static final String Time_ResetAllSettlementAccount = TAG + "Time_ResetAllSettlementAccount";
        public static final String Time_SettledWalletRecharge = TAG + "Time_SettledWalletRecharge";
        public static final String Time_UpdateAllSettlementAccount = TAG + "Time_UpdateAllSettlementAccount";
        public static final String Update_Remark = TAG + "Update_Remark";
        public static final String Verify_pay_password = TAG + "Verify_pay_password";
        public static final String WeChat_Pay = TAG + "WeChat_Pay";
        public static final String addOrRemoveBlackList = TAG + "addOrRemoveBlackList";
        public static final String applyPromoter = TAG + "applyPromoter";
        public static final String checkTransferIsSuccess = TAG + "checkTransferIsSuccess";
        /**
         * Unlike Http's field of the same name, the value keeps "check_":
         * "S.UI.check_cancelAfterVerification".
         */
        public static final String check_cancelAfterVerification = TAG + "check_cancelAfterVerification";
        public static final String clearMainSearchView = TAG + "clearMainSearchView";
        public static final String closeMainSearchView = TAG + "closeMainSearchView";
        public static final String close_apply_firm = TAG + "close_apply_firm";
        public static final String close_course_evaluate_activity = TAG + "close_course_evaluate_activity";
        public static final String close_exchange_activity = TAG + "close_exchange_activity";
        public static final String close_publish_problem_activity = TAG + "close_publish_problem_activity";
        public static final String deljuXinCList = TAG + "deljuXinCList";
        public static final String doApplyMoney = TAG + "doApplyMoney";
        public static final String feedback = TAG + "feedback";
        /**
         * "S.UI.findHasTradingPollShareProjectList" is a prefix of the "...WithDialog" value on
         * the next line.
         */
        public static final String findHasTradingPollShareProjectList = TAG + "findHasTradingPollShareProjectList";
        public static final String findHasTradingPollShareProjectListWithDialog = TAG + "findHasTradingPollShareProjectListWithDialog";
        public static final String findMaxApplyMoneyByProjectID = TAG + "findMaxApplyMoneyByProjectID";
        public static final String findNowSharePriceByProjectID = TAG + "findNowSharePriceByProjectID";
        public static final String findTradingPollListByProjectID = TAG + "findTradingPollListByProjectID";
        public static final String friendReview = TAG + "friendReview";
        public static final String getAuthorizationCountByAccount = TAG + "getAuthorizationCountByAccount";
        public static final String getCooperateAwaitVerifyCountByAccount = TAG + "getCooperateAwaitVerifyCountByAccount";
        public static final String getRecommendEnterprise = TAG + "getRecommendEnterprise";
        /**
         * The literal ends with three spaces, so the value is "S.UI.getShopListWithGoods   ".
         * trim() would turn it into "S.UI.getShopListWithGoods", a different string. The spaces
         * are also invisible in most log output.
         */
        public static final String getShopListWithGoods = TAG + "getShopListWithGoods   ";
        public static final String getSubAccountEmpowerCountByAccount = TAG + "getSubAccountEmpowerCountByAccount";
        public static final String get_catchWxContent = TAG + "get_catchWxContent";
        /**
         * "S.UI.get_creatRsa" is a prefix of "S.UI.get_creatRsa2" on the next line.
         */
        public static final String get_creatRsa = TAG + "get_creatRsa";
        public static final String get_creatRsa2 = TAG + "get_creatRsa2";
        public static final String get_friendAndGroupIsLimit = TAG + "get_friendAndGroupIsLimit";
        public static final String individualComplaint = TAG + "individualComplaint";
        public static final String insetOutlets = TAG + "insetOutlets";
        public static final String isToPublicWithdraw = TAG + "isToPublicWithdraw";
        /**
         * The value ends with three spaces: "S.UI.onScanQr2Pay   ". queryAuthorizedAccount,
         * selectActiveRegionStore and selectWeather in this group end the same way.
         */
        public static final String onScanQr2Pay = TAG + "onScanQr2Pay   ";
        public static final String paymentStatusConfirmation = TAG + "paymentStatusConfirmation";
        public static final String queryAuthorizedAccount = TAG + "queryAuthorizedAccount   ";
        public static final String queryTransferLabelByAccountTime = TAG + "queryTransferLabelByAccountTime";
        public static final String realNameApplyPromoter = TAG + "realNameApplyPromoter";
        public static final String realNameinsetOutlets = TAG + "realNameinsetOutlets";
        public static final String refresh_Privacy = TAG + "refresh_Privacy";
        public static final String refresh_apply_jion_us = TAG + "refresh_apply_jion_us";
        public static final String refresh_bind_phone = TAG + "refresh_bind_phone";
        public static final String refresh_bind_thirdparty = TAG + "refresh_bind_thirdparty";
        public static final String refresh_change_password = TAG + "refresh_change_password";
        public static final String refresh_changebind_thirdparty = TAG + "refresh_changebind_thirdparty";
        public static final String refresh_checkCode = TAG + "refresh_checkCode";
        public static final String refresh_checkJuXinAccount = TAG + "refresh_checkJuXinAccount";
        public static final String refresh_checkPassword = TAG + "refresh_checkPassword";
        public static final String refresh_college_course_details = TAG + "refresh_college_course_details";
        public static final String refresh_feedbak_edit = TAG + "refresh_feedbak_edit";
        public static final String refresh_getThirdInfo = TAG + "refresh_getThirdInfo";
        /**
         * "S.UI.refresh_getVerifyCode" is a prefix of "S.UI.refresh_getVerifyCode2" on the next
         * line. It is also the exact value of refresh_share_getVerifyCode below.
         */
        public static final String refresh_getVerifyCode = TAG + "refresh_getVerifyCode";
        public static final String refresh_getVerifyCode2 = TAG + "refresh_getVerifyCode2";
        public static final String refresh_get_ocr = TAG + "refresh_get_ocr";
        public static final String refresh_knowledge_answer = TAG + "refresh_knowledge_answer";
        public static final String refresh_login_off = TAG + "refresh_login_off";
        public static final String refresh_real_name = TAG + "refresh_real_name";
        public static final String refresh_setCode = TAG + "refresh_setCode";
        public static final String refresh_setting_password = TAG + "refresh_setting_password";
        /**
         * Value "S.UI.refresh_share_checkCode". It differs from refresh_checkCode, unlike the
         * getVerifyCode pair, where the share variant reuses the plain value.
         */
        public static final String refresh_share_checkCode = TAG + "refresh_share_checkCode";
        /**
         * The value is "S.UI.refresh_getVerifyCode", the same as refresh_getVerifyCode, so the two
         * names cannot be told apart by value.
         */
        public static final String refresh_share_getVerifyCode = TAG + "refresh_getVerifyCode";
        /**
         * "S.UI.refresh_token" is a prefix of "S.UI.refresh_token_getUserData" on the next line.
         */
        public static final String refresh_token = TAG + "refresh_token";
        public static final String refresh_token_getUserData = TAG + "refresh_token_getUserData";
        public static final String refresh_unbind_thirdparty = TAG + "refresh_unbind_thirdparty";
        public static final String refresh_update_showTogetherStatus = TAG + "refresh_update_showTogetherStatus";
        public static final String refresh_update_user_sign = TAG + "refresh_update_user_sign";
        /**
         * "S.UI.refresh_update_userinfo" is a prefix of the three refresh_update_userinfo_ values
         * that follow, so only equals singles it out.
         */
        public static final String refresh_update_userinfo = TAG + "refresh_update_userinfo";
        public static final String refresh_update_userinfo_ShowTogether = TAG + "refresh_update_userinfo_ShowTogether";
        public static final String refresh_update_userinfo_push = TAG + "refresh_update_userinfo_push";
        public static final String refresh_update_userinfo_update = TAG + "refresh_update_userinfo_update";
        public static final String saveTransferLabel = TAG + "saveTransferLabel";
        public static final String selectActiveRegionStore = TAG + "selectActiveRegionStore   ";
        public static final String selectSocialCreditCode = TAG + "selectSocialCreditCode";
        public static final String selectWeather = TAG + "selectWeather   ";
        public static final String setting_pay_password = TAG + "setting_pay_password";
        public static final String submitTransfer = TAG + "submitTransfer";
        public static final String toPublicWithdraw = TAG + "toPublicWithdraw";
        public static final String transferAccounts = TAG + "transferAccounts";
        public static final String un_bind_bankcard = TAG + "un_bind_bankcard";
        public static final String updateGroupBeRecommended = TAG + "updateGroupBeRecommended";
    }

    /**
     * A single-member group without a TAG field.
     */
    public static class Error {
        /**
         * The value is the bare "key_err", with no "S.Error." prefix. A string that happened to
         * equal it from elsewhere would compare equal.
         */
        public static final String KEY_ERR = "key_err";
    }

    /**
     * A single-member group without a TAG field.
     */
    public static class Image {
        /**
         * The value is the bare "key_normal", with no "S.Image." prefix.
         */
        public static final String KEY_NORMAL = "key_normal";
    }

    /**
     * Groups the identifiers whose values start with "S.App.". None of its suffixes appears in any
     * other group.
     */
    public static class App {
        /**
         * Private prefix for the App group. Each field joins it with a literal, so the value is
         * fixed at compile time.
         */
        private static final String TAG = "S.App.";

        public static final String Internet_IP = TAG + "Internet_IP";
        public static final String Login_timeout = TAG + "Login_timeout";
        public static final String NetWord_State = TAG + "NetWord_State";
        public static final String Relink = TAG + "Relink";
        public static final String Remote_login = TAG + "Remote_login";
        public static final String RunBgTask = TAG + "RunBgTask";
        /**
         * "S.App.Thread_IO_Record" and Thread_UI_Record on the next line share the start
         * "S.App.Thread_", but neither is a prefix of the other.
         */
        public static final String Thread_IO_Record = TAG + "Thread_IO_Record";
        public static final String Thread_UI_Record = TAG + "Thread_UI_Record";
        /**
         * Value "S.App.Token_invalid". It shares a leading word with Data.Token, but the values
         * differ from the prefix onward.
         */
        public static final String Token_invalid = TAG + "Token_invalid";
    }
}
