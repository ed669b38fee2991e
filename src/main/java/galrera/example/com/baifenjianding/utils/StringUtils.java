package galrera.example.com.baifenjianding.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;

/**
 * Text formats used by the order screens.
 */
public class StringUtils {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** An amount with two decimals: "128.5" gives "128.50". */
    public static String getDouble(String money) {
        return String.format(Locale.US, "%.2f", Double.parseDouble(money));
    }

    /**
     * The risk answers of an order as one text: the situations answered yes, joined by "、", or
     * "无" when there is none.
     */
    public static String getRisk(boolean metachysis, boolean marrow, boolean operation) {
        List<String> risks = new ArrayList<>();
        if (metachysis) {
            risks.add("输血");
        }
        if (marrow) {
            risks.add("骨髓移植");
        }
        if (operation) {
            risks.add("移植手术");
        }
        if (risks.isEmpty()) {
            return "无";
        }
        StringBuilder text = new StringBuilder();
        for (String risk : risks) {
            if (text.length() > 0) {
                text.append("、");
            }
            text.append(risk);
        }
        return text.toString();
    }

    /** Urgency label of periodType "0" (standard), "1" (urgent) or "2" (most urgent). */
    public static String getWeek(String periodType) {
        if ("0".equals(periodType)) {
            return "普通（10个工作日）";
        } else if ("1".equals(periodType)) {
            return "加急（5个工作日）";
        } else if ("2".equals(periodType)) {
            return "特急（3个工作日）";
        }
        return "";
    }

    /** The date the given number of days from today, as yyyy-MM-dd. */
    public static String beforeAfterDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
