/*
 * Holds six string settings with no logic: each public snake_case field has a matching camel-case
 * getter and setter that reads or assigns it directly, with no checks or defaults.
 */
package cn.dorrivio.vod.bean;

public class UserCenterAdConfig {
    /**
     * The fields are public, so they can be filled or read directly by name or through the
     * accessors below, and both paths see the same value.
     */
    public String before_play_name;
    public String before_play_url;

    public String has_logout1;
    public String has_logout2;
    public String has_logout3;
    public String start_img;

    public String getBeforePlayName() {
        return before_play_name;
    }

    public String getBeforePlayUrl() {
        return before_play_url;
    }

    public String getHasLogout1() {
        return has_logout1;
    }

    public String getHasLogout2() {
        return has_logout2;
    }

    public String getHasLogout3() {
        return has_logout3;
    }

    public String getStartImg() {
        return start_img;
    }

    public void setBeforePlayName(String before_play_name) {
        this.before_play_name = before_play_name;
    }

    public void setBeforePlayUrl(String before_play_url) {
        this.before_play_url = before_play_url;
    }

    public void setHasLogout1(String has_logout1) {
        this.has_logout1 = has_logout1;
    }

    public void setHasLogout2(String has_logout2) {
        this.has_logout2 = has_logout2;
    }

    public void setHasLogout3(String has_logout3) {
        this.has_logout3 = has_logout3;
    }

    public void setStartImg(String start_img) {
        this.start_img = start_img;
    }
}
