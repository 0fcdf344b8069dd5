/*
 * Holds one app entry's name, version, package name and download link. The setters fill it, and
 * the adapter reads the package-private fields directly; toString prints all four values.
 */
package com.velvezo.wa;

public class AppsModel {
    String appName;
    String appVer;
    String appPackageName;
    String appLink;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    @Override
    public String toString() {
        return "AppsModel{" +
                "appName='" + appName + '\'' +
                ", appVer='" + appVer + '\'' +
                ", appPackageName='" + appPackageName + '\'' +
                ", appLink='" + appLink + '\'' +
                '}';
    }
}
