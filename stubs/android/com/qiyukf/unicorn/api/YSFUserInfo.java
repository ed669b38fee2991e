// Stand-in for the customer-chat service's user info: who is asking and the page/order data sent along.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
