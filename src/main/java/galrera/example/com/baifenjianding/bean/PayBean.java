package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Payment answer for an order; the screen shows its msg.
 */
public class PayBean extends BaseModel {
}
