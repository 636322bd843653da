package com.bririnex.app.collage.event;

import com.bririnex.app.collage.model.AdressDefault;

/**
 * The address picked in the address list for the order being confirmed.
 */
public class PushAddressData {

    /**
     * Held by reference: the bean of the address row that was picked.
     */
    private AdressDefault.DataBean dataBean;

    public PushAddressData(AdressDefault.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public AdressDefault.DataBean getDataBean() {
        return dataBean;
    }
}
