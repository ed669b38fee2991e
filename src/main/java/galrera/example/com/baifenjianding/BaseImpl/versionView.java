package galrera.example.com.baifenjianding.BaseImpl;

import galrera.example.com.baifenjianding.bean.CheckBean;

/**
 * Receives the version check from VersionPresenter; ok is true on code 200. bean is null when the
 * request failed.
 */
public interface versionView {
    void GetView(CheckBean bean, boolean ok);
}
