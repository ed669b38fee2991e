/*
 * Collects the order form through setters only, with no getters, so once filled it is read only by
 * serialisation. The people count, the three yes-or-no answers and the relation match
 * PostAddorderBean. Which address fields get set depends on the order type, as the class comment
 * says, and the fields not set stay null. Booleans stay false and ints stay 0 if their setters are
 * never called.
 */
package galrera.example.com.baifenjianding.bean;

/**
 * Request body of the order add request, serialised with Gson; the field names are the JSON keys.
 * PRIVATE orders fill the report address fields, the others expectAddress and expectDate.
 */
public class OrderBean {
    private boolean marrow;
    private boolean metachysis;
    private boolean operation;
    /**
     * Goes out as 0 if setNumber is never called.
     */
    private int number;
    private String periodType;
    private String relation;
    /**
     * Left at 0 when setProjectId is not called, and that 0 is serialised like any other value.
     */
    private int projectId;
    private String reportAddress;
    private String reportProvince;
    private String reportCity;
    private String reportArea;
    private String phone;
    private String realName;
    private String expectAddress;
    /**
     * expectDate is a plain string, so whatever format the screen builds is sent unchanged.
     */
    private String expectDate;

    public void setMarrow(boolean marrow) {
        this.marrow = marrow;
    }

    public void setMetachysis(boolean metachysis) {
        this.metachysis = metachysis;
    }

    public void setOperation(boolean operation) {
        this.operation = operation;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setReportAddress(String reportAddress) {
        this.reportAddress = reportAddress;
    }

    public void setReportProvince(String reportProvince) {
        this.reportProvince = reportProvince;
    }

    public void setReportCity(String reportCity) {
        this.reportCity = reportCity;
    }

    public void setReportArea(String reportArea) {
        this.reportArea = reportArea;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setExpectAddress(String expectAddress) {
        this.expectAddress = expectAddress;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }
}
