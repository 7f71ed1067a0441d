package com.meldevel.audio.bean;

/**
 * 电台（音频）信息：播放地址、副标题、名称、封面
 */
public class RadioBean {
    private String url;
    private String subTitle;
    private String title;
    private String backPic;

    public RadioBean(String url, String subTitle, String title, String backPic) {
        this.url = url;
        this.subTitle = subTitle;
        this.title = title;
        this.backPic = backPic;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getBackPic() {
        return backPic;
    }
}
