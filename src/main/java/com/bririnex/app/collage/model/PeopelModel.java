/*
 * Holds the invite answer: the member's referee, of which only the name is kept, and the list of
 * members the member invited directly. Each invited member carries an id, name, phone, image and
 * invite time, all as strings.
 */
package com.bririnex.app.collage.model;

import java.util.List;

/**
 * Referee of the member and the members the member invited (inviteInfo answer).
 */
public class PeopelModel {

    /**
     * This field is null when the answer carries no referee, so callers should check it before
     * reading memberName.
     */
    private MembersUpperBean membersUpper;
    private List<MembersOneBean> membersOne;

    public MembersUpperBean getMembersUpper() {
        return membersUpper;
    }

    public List<MembersOneBean> getMembersOne() {
        return membersOne;
    }

    public static class MembersUpperBean {

        private String memberName;

        public String getMemberName() {
            return memberName;
        }
    }

    public static class MembersOneBean {

        /**
         * The id is a string here, unlike the int ids of the order models.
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
}
