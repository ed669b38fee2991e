// Replaces the picker library's IPickerViewData: an option item that gives the text the picker shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
