// Stand-in for the pickerview library's IPickerViewData (com.bigkoo.pickerview.model), written from the
// app's callers (AdressDefault, CityBean): an item that gives the text a picker shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
