package galrera.example.com.baifenjianding.bean;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Response of an order delete request; only code and msg.
 */
public class oderDeleteBean extends BaseModel {
}
