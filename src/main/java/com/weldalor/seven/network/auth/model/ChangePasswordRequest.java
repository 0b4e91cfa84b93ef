/*
 * Gson request body for a password change, holding the old, new and confirmation passwords under
 * snake_case JSON keys. Fields start null and are set through plain setters or fluent methods that
 * return this for chaining. equals, hashCode and toString all cover the three fields.
 */
package com.weldalor.seven.network.auth.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ChangePasswordRequest {
    @SerializedName("old_password")
    private String oldPassword = null;
    @SerializedName("new_password")
    private String newPassword = null;
    @SerializedName("new_password_confirm")
    private String newPasswordConfirm = null;

    /**
     * Indents continuation lines of a nested value by four spaces, so "a\nb" becomes "a\n    b";
     * null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o != null) {
            return o.toString().replace("\n", "\n    ");
        }
        return "null";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals
        // this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
        // Objects.equals treats two nulls as equal, so two requests with nothing set compare
        // equal.
        return Objects.equals(this.oldPassword, changePasswordRequest.oldPassword) && Objects.equals(this.newPassword, changePasswordRequest.newPassword) && Objects.equals(this.newPasswordConfirm, changePasswordRequest.newPasswordConfirm);
    }

    @ApiModelProperty(required = true, value = "The new password")
    public String getNewPassword() {
        return this.newPassword;
    }

    /**
     * Nothing in this class checks that this value matches newPassword.
     */
    @ApiModelProperty(required = true, value = "Another value that shoul be equal to *password*")
    public String getNewPasswordConfirm() {
        return this.newPasswordConfirm;
    }

    @ApiModelProperty(required = true, value = "The user's old password")
    public String getOldPassword() {
        return this.oldPassword;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and uses the same fields as equals, which keeps the two
        // consistent.
        return Objects.hash(this.oldPassword, this.newPassword, this.newPasswordConfirm);
    }

    /**
     * Fluent setters return this, e.g. new ChangePasswordRequest().oldPassword(a).newPassword(b).
     */
    public ChangePasswordRequest newPassword(String str) {
        this.newPassword = str;
        return this;
    }

    public ChangePasswordRequest newPasswordConfirm(String str) {
        this.newPasswordConfirm = str;
        return this;
    }

    public ChangePasswordRequest oldPassword(String str) {
        this.oldPassword = str;
        return this;
    }

    public void setNewPassword(String str) {
        this.newPassword = str;
    }

    public void setNewPasswordConfirm(String str) {
        this.newPasswordConfirm = str;
    }

    public void setOldPassword(String str) {
        this.oldPassword = str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChangePasswordRequest {\n");
        sb.append("    oldPassword: ");
        sb.append(toIndentedString(this.oldPassword));
        sb.append("\n");
        sb.append("    newPassword: ");
        sb.append(toIndentedString(this.newPassword));
        sb.append("\n");
        sb.append("    newPasswordConfirm: ");
        sb.append(toIndentedString(this.newPasswordConfirm));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
