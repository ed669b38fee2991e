package galrera.example.com.baifenjianding.Update;

/**
 * What the update dialog shows: the new version, its notes and where the package is downloaded.
 * constraint = the update is required (no "later"); hideDialog is kept for the caller.
 */
public class UpdateAppBean {
    private String newApkUrl;
    private String newVersion;
    private String newContent;
    private boolean hideDialog;
    private boolean constraint;

    public String getNewApkUrl() {
        return newApkUrl;
    }

    public void setNewApkUrl(String newApkUrl) {
        this.newApkUrl = newApkUrl;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public void setHideDialog(boolean hideDialog) {
        this.hideDialog = hideDialog;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }
}
