package com.bririnex.app.collage.event;

import com.bririnex.app.collage.model.Member;

/**
 * Posted after a login or registration, with the member that is now logged in.
 */
public class LoginEvent {

    /**
     * Held by reference, so subscribers see the same Member object the poster built.
     */
    private Member member;

    public LoginEvent(Member member) {
        this.member = member;
    }

    public Member getMember() {
        return member;
    }
}
