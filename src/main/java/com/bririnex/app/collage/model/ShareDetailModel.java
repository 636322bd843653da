package com.bririnex.app.collage.model;

/**
 * One member invited by a referee (data list of the lowerTwo answer).
 */
public class ShareDetailModel {

    /**
     * Same fields as PeopelModel.MembersOneBean, for the second level of invites.
     */
    private String memberId;
    private String memberName;
    private String memberPhone;
    private String memberIMG;
    /** Invite time in seconds, as a string. */
    private String inviteTime;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberIMG() {
        return memberIMG;
    }

    public String getInviteTime() {
        return inviteTime;
    }
}
