/*
 * Gson model for the token endpoint's reply: access and refresh tokens, a creation time and a
 * token type. The token type maps through a nested enum whose adapter reads the JSON string and
 * looks it up by wire value, so an unrecognized string becomes null rather than an error. Each
 * field has a getter, a setter and a fluent method returning this. equals, hashCode and toString
 * cover all four fields.
 */
package com.weldalor.seven.network.auth.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "Token response")
public class LoginResponse {
    @SerializedName("access_token")
    private String accessToken = null;
    @SerializedName("refresh_token")
    private String refreshToken = null;
    @SerializedName("created_at")
    private BigDecimal createdAt = null;
    @SerializedName("token_type")
    private TokenTypeEnum tokenType = null;

    /**
     * The annotation makes Gson use Adapter for this enum, matching the lowercase wire value
     * instead of the constant name, so "bearer" maps to BEARER.
     */
    @JsonAdapter(TokenTypeEnum.Adapter.class)
    public enum TokenTypeEnum {
        BEARER("bearer");
        
        private String value;

        public static class Adapter extends TypeAdapter<TokenTypeEnum> {
            @Override
            public TokenTypeEnum read(JsonReader jsonReader) throws IOException {
                // nextString also returns a numeric token as text, which then matches no constant
                // and yields null.
                return TokenTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, TokenTypeEnum tokenTypeEnum) throws IOException {
                // Writes the wire value, e.g. bearer, not the constant name BEARER.
                jsonWriter.value(tokenTypeEnum.getValue());
            }
        }

        TokenTypeEnum(String str) {
            this.value = str;
        }

        /**
         * Linear scan with a case-sensitive match on the wire value: bearer gives BEARER, but
         * Bearer gives null.
         */
        public static TokenTypeEnum fromValue(String str) {
            for (TokenTypeEnum tokenTypeEnum : values()) {
                if (String.valueOf(tokenTypeEnum.value).equals(str)) {
                    return tokenTypeEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returning the wire value keeps toString and the JSON form in agreement.
            return String.valueOf(this.value);
        }
    }

    private String toIndentedString(Object obj) {
        if (obj != null) {
            return obj.toString().replace("\n", "\n    ");
        }
        return "null";
    }

    public LoginResponse accessToken(String str) {
        this.accessToken = str;
        return this;
    }

    public LoginResponse createdAt(BigDecimal bigDecimal) {
        this.createdAt = bigDecimal;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class comparison keeps subclass instances from ever being equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) obj;
        return Objects.equals(this.accessToken, loginResponse.accessToken) && Objects.equals(this.refreshToken, loginResponse.refreshToken) && Objects.equals(this.createdAt, loginResponse.createdAt) && Objects.equals(this.tokenType, loginResponse.tokenType);
    }

    /**
     * No expiry is tracked here; the two-hour lifetime appears only in this annotation.
     */
    @ApiModelProperty(required = true, value = "The access token used to make API calls, valid for 2 hours")
    public String getAccessToken() {
        return this.accessToken;
    }

    @ApiModelProperty(required = true, value = "The time the token was created")
    public BigDecimal getCreatedAt() {
        return this.createdAt;
    }

    @ApiModelProperty(required = true, value = "The refresh token used to get a new access token")
    public String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Despite the annotation, this returns null when the server sent any value other than bearer,
     * since fromValue falls back to null.
     */
    @ApiModelProperty(required = true, value = "The token type, will always be \"bearer\"")
    public TokenTypeEnum getTokenType() {
        return this.tokenType;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, with nulls allowed.
        return Objects.hash(this.accessToken, this.refreshToken, this.createdAt, this.tokenType);
    }

    public LoginResponse refreshToken(String str) {
        this.refreshToken = str;
        return this;
    }

    public void setAccessToken(String str) {
        this.accessToken = str;
    }

    public void setCreatedAt(BigDecimal bigDecimal) {
        this.createdAt = bigDecimal;
    }

    public void setRefreshToken(String str) {
        this.refreshToken = str;
    }

    public void setTokenType(TokenTypeEnum tokenTypeEnum) {
        this.tokenType = tokenTypeEnum;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LoginResponse {\n");
        sb.append("    accessToken: ");
        sb.append(toIndentedString(this.accessToken));
        sb.append("\n");
        sb.append("    refreshToken: ");
        sb.append(toIndentedString(this.refreshToken));
        sb.append("\n");
        sb.append("    createdAt: ");
        sb.append(toIndentedString(this.createdAt));
        sb.append("\n");
        sb.append("    tokenType: ");
        // The enum's toString makes this print bearer rather than BEARER.
        sb.append(toIndentedString(this.tokenType));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public LoginResponse tokenType(TokenTypeEnum tokenTypeEnum) {
        this.tokenType = tokenTypeEnum;
        return this;
    }
}
