package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Unread message count; data is the number.
 */
public class MessBean extends BaseModel {
    private int data;

    public int getData() {
        return data;
    }
}
