/*
 * Describes one applet or app entry, stored with appPackage as the primary key and with sort
 * marked sortLevel 1. Entries come from setters, from createAddStateBean copying an existing
 * entry, or from getCallBean for the built-in phone entry, which startCall opens.
 * addOrSubtractState and isEditState are not mapped columns.
 */
package com.meldevel.assemblechat.entity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.R;
import com.hjq.toast.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class JuxinAppletBean extends Model {

    /**
     * Used as the appPackage of the phone entry, so that entry shares the primary key column with
     * real package names. Comparing appPackage to this constant identifies it.
     */
    public static final String Phone_Package = "Phone_Package_Phone_Package";

    @Column(value = "appPackage", index = false, primaryKey = true)
    private String appPackage;

    @Column(value = "imgUrl")
    private String imgUrl;

    @Column(value = "name")
    private String name;

    @Column(value = "sort", sortLevel = 1)
    private int sort;//添加顺序

    @Column(value = "pathUrl")
    private String pathUrl;  //拼接上appid再请求显示

    @Column(value = "isThirdApp")
    private boolean isThirdApp;//是否为第三方应用

    @Column(value = "isAdded")
    private boolean isAdded;

    @Column(value = "icon")
    private int icon;

    private boolean addOrSubtractState;//是否显示加号或减号

    private boolean isEditState;//是否显示已添加的的编辑状态

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns "" for a null or empty name. createAddStateBean reads the field directly, so a null
     * name stays null there.
     */
    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public boolean isThirdApp() {
        return isThirdApp;
    }

    public void setThirdApp(boolean thirdApp) {
        isThirdApp = thirdApp;
    }

    public boolean isEditState() {
        return isEditState;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public boolean isAddOrSubtractState() {
        return addOrSubtractState;
    }

    public void setAddOrSubtractState(boolean addOrSubtractState) {
        this.addOrSubtractState = addOrSubtractState;
    }


    /**
     * Builds the phone entry: marked third-party and already added, with an empty imgUrl and a
     * mipmap resource in icon. Its sort stays at 0.
     */
    public static JuxinAppletBean getCallBean() {
        JuxinAppletBean callBean = new JuxinAppletBean();
        callBean.name = "电话";
        callBean.isThirdApp = true;
        callBean.imgUrl = "";
        callBean.icon = R.mipmap.ic_call;
        callBean.appPackage = Phone_Package;
        callBean.setAdded(true);
        return callBean;
    }

    /**
     * Opens the dialer with ACTION_CALL_BUTTON. If startActivity throws, for example when no
     * activity handles the action, it prints the trace and shows a toast instead of passing the
     * error on.
     */
    public static void startCall(Context context) {
        try {
            Intent intent = new Intent();
            // 系统默认的action，用来打开默认的电话界面
            intent.setAction(Intent.ACTION_CALL_BUTTON);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("无法调起电话页面");
        }
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }


    /**
     * Copies the mapped fields of originBean into a new bean with isAdded replaced.
     * addOrSubtractState and isEditState are not copied and start false. originBean must not be
     * null.
     */
    public static JuxinAppletBean createAddStateBean(JuxinAppletBean originBean, boolean isAdded) {
        JuxinAppletBean addedBean = new JuxinAppletBean();

        addedBean.setAppPackage(originBean.getAppPackage());
        addedBean.setImgUrl(originBean.getImgUrl());
        addedBean.setName(originBean.name);
        addedBean.setSort(originBean.getSort());
        addedBean.setAdded(isAdded);   //改变添加状态
        addedBean.setPathUrl(originBean.getPathUrl());
        addedBean.setThirdApp(originBean.isThirdApp);
        addedBean.setIcon(originBean.getIcon());

        return addedBean;
    }


    /**
     * Round-trips the bean through Java object streams. Unlike createAddStateBean, it keeps every
     * non-transient field, including both display flags. It needs the object to be serializable at
     * runtime.
     */
    public JuxinAppletBean deepClone() throws CloneNotSupportedException, IOException, ClassNotFoundException {
        //将对象写到流里
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(this);
        //从流里读出来
        ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
        ObjectInputStream oi = new ObjectInputStream(bi);
        return (JuxinAppletBean) (oi.readObject());
    }

}
