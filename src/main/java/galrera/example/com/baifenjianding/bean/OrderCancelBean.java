package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Response of an order cancel request; only code and msg.
 */
public class OrderCancelBean extends BaseModel {
}
