/*
 * Gson request body posted to the token endpoint for both first logins and refreshes. A nested
 * two-value enum carries the grant type and serializes through its own adapter as its lowercase
 * wire value. Only the grant type is marked required. Gson leaves null fields out of the JSON by
 * default, so unset credentials are simply absent. Fields are set by setters or chained fluent
 * methods, and equals, hashCode and toString cover all six.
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
import java.util.Objects;

@ApiModel(description = "The token request (new or refresh)")
public class TokenRequest {
    @SerializedName("email")
    private String email = null;
    @SerializedName("password")
    private String password = null;
    @SerializedName("client_id")
    private String clientId = null;
    @SerializedName("client_secret")
    private String clientSecret = null;
    @SerializedName("refresh_token")
    private String refreshToken = null;
    /**
     * Serialized through the enum's adapter as password or refresh_token.
     */
    @SerializedName("grant_type")
    private GrantTypeEnum grantType = null;

    /**
     * The adapter maps between constants and wire values, so REFRESH_TOKEN is written as
     * refresh_token.
     */
    @JsonAdapter(GrantTypeEnum.Adapter.class)
    public enum GrantTypeEnum {
        PASSWORD("password"),
        REFRESH_TOKEN("refresh_token");
        
        private String value;

        public static class Adapter extends TypeAdapter<GrantTypeEnum> {
            @Override
            public GrantTypeEnum read(JsonReader jsonReader) throws IOException {
                // An unknown string, or a number read as text by nextString, becomes null through
                // fromValue.
                return GrantTypeEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }

            @Override
            public void write(JsonWriter jsonWriter, GrantTypeEnum grantTypeEnum) throws IOException {
                jsonWriter.value(grantTypeEnum.getValue());
            }
        }

        GrantTypeEnum(String str) {
            this.value = str;
        }

        /**
         * Case-sensitive match on the wire value: refresh_token gives REFRESH_TOKEN, but the text
         * REFRESH_TOKEN gives null because constant names are never compared.
         */
        public static GrantTypeEnum fromValue(String str) {
            for (GrantTypeEnum grantTypeEnum : values()) {
                if (String.valueOf(grantTypeEnum.value).equals(str)) {
                    return grantTypeEnum;
                }
            }
            return null;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire value, which is what the enclosing request's toString prints.
            return String.valueOf(this.value);
        }
    }

    /**
     * Multi-line values get four extra spaces after each newline; null prints as the text null.
     */
    private String toIndentedString(Object obj) {
        if (obj != null) {
            return obj.toString().replace("\n", "\n    ");
        }
        return "null";
    }

    /**
     * Fluent setters return this, e.g. new
     * TokenRequest().grantType(GrantTypeEnum.PASSWORD).email(e).password(p).
     */
    public TokenRequest clientId(String str) {
        this.clientId = str;
        return this;
    }

    public TokenRequest clientSecret(String str) {
        this.clientSecret = str;
        return this;
    }

    public TokenRequest email(String str) {
        this.email = str;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class equality, not instanceof, so subclass instances never compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TokenRequest tokenRequest = (TokenRequest) obj;
        // All six fields must match, with two nulls counting as equal.
        return Objects.equals(this.email, tokenRequest.email) && Objects.equals(this.password, tokenRequest.password) && Objects.equals(this.clientId, tokenRequest.clientId) && Objects.equals(this.clientSecret, tokenRequest.clientSecret) && Objects.equals(this.refreshToken, tokenRequest.refreshToken) && Objects.equals(this.grantType, tokenRequest.grantType);
    }

    @ApiModelProperty("")
    public String getClientId() {
        return this.clientId;
    }

    @ApiModelProperty("")
    public String getClientSecret() {
        return this.clientSecret;
    }

    @ApiModelProperty("")
    public String getEmail() {
        return this.email;
    }

    /**
     * The only property marked required; the empty annotation value adds no description.
     */
    @ApiModelProperty(required = true, value = "")
    public GrantTypeEnum getGrantType() {
        return this.grantType;
    }

    @ApiModelProperty("")
    public String getPassword() {
        return this.password;
    }

    @ApiModelProperty("")
    public String getRefreshToken() {
        return this.refreshToken;
    }

    public TokenRequest grantType(GrantTypeEnum grantTypeEnum) {
        this.grantType = grantTypeEnum;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal requests share a hash.
        return Objects.hash(this.email, this.password, this.clientId, this.clientSecret, this.refreshToken, this.grantType);
    }

    public TokenRequest password(String str) {
        this.password = str;
        return this;
    }

    public TokenRequest refreshToken(String str) {
        this.refreshToken = str;
        return this;
    }

    public void setClientId(String str) {
        this.clientId = str;
    }

    public void setClientSecret(String str) {
        this.clientSecret = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setGrantType(GrantTypeEnum grantTypeEnum) {
        this.grantType = grantTypeEnum;
    }

    public void setPassword(String str) {
        this.password = str;
    }

    public void setRefreshToken(String str) {
        this.refreshToken = str;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TokenRequest {\n");
        sb.append("    email: ");
        sb.append(toIndentedString(this.email));
        sb.append("\n");
        sb.append("    password: ");
        sb.append(toIndentedString(this.password));
        sb.append("\n");
        sb.append("    clientId: ");
        sb.append(toIndentedString(this.clientId));
        sb.append("\n");
        sb.append("    clientSecret: ");
        sb.append(toIndentedString(this.clientSecret));
        sb.append("\n");
        sb.append("    refreshToken: ");
        sb.append(toIndentedString(this.refreshToken));
        sb.append("\n");
        sb.append("    grantType: ");
        // Prints the enum through its toString, i.e. the wire value.
        sb.append(toIndentedString(this.grantType));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
