package galrera.example.com.baifenjianding.ui.ordfrg;

/**
 * 司法类鉴定: the JUDICIAL appraisals, otherwise as YsJdFragment1.
 */
public class YsJdFragment2 extends YsJdFragment1 {
    @Override
    protected String getType() {
        return "JUDICIAL";
    }
}
