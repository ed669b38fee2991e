package galrera.example.com.baifenjianding.Model;

import galrera.example.com.baifenjianding.base.BaseModel;

/**
 * Response of an Observable endpoint; only code and msg.
 */
public class mineModel extends BaseModel {
}
