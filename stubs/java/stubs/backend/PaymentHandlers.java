// Stand-in for the app's backend (see StubBackend): card payment forms, cards read from their
// encrypted details, and the 3-D Secure page a card may need before it can be used.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.HashAlgorithmTags;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPEncryptedDataList;
import org.bouncycastle.openpgp.PGPKeyPair;
import org.bouncycastle.openpgp.PGPKeyRingGenerator;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPPublicKeyEncryptedData;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.jcajce.JcaPGPObjectFactory;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPDigestCalculatorProviderBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyPair;
import org.bouncycastle.openpgp.operator.jcajce.JcePublicKeyDataDecryptorFactoryBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;
import java.time.YearMonth;
import java.util.Date;

/**
 * The club's card payments. A payment form carries the public half of an OpenPGP key pair the
 * server keeps; the app encrypts the card details with it and the server reads them with the
 * private half. A card whose issuer asks for 3-D Secure (number 4000 0000 0000 3220) stays out of
 * the member's cards until it is approved on the server's page.
 */
final class PaymentHandlers {
    /** The number that issuers ask 3-D Secure for. */
    static final String THREE_DS_CARD = "4000000000003220";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    private final Views views;
    private final String baseUrl;
    private PGPKeyPair keys;
    private String armoredPublicKey;

    PaymentHandlers(Store store, Views views, String baseUrl) {
        this.store = store;
        this.views = views;
        this.baseUrl = baseUrl;
    }

    /** POST api/v1/forms: a card form with the key to encrypt the card details with, and its fields. */
    Reply form(Call call) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("public_key", publicKey());
        JsonArray fields = new JsonArray();
        fields.add(field("card_number", "Card number", "card_number"));
        fields.add(field("expiry_date", "Expiry date (MMYY)", "expiry_date"));
        fields.add(field("cvv", "Security code", "cvv"));
        fields.add(field("cardholder_name", "Name on card", "text"));
        attributes.add("payment_form_fields", fields);
        return views.single(201, store.create("forms", call.member.accountId, attributes, null), call);
    }

    /**
     * POST api/v1/cards: reads the encrypted details and saves the card with its type, last digits
     * and expiry; the member's first card is the default. A card that needs 3-D Secure comes back
     * with the page to approve it on.
     */
    Reply addCard(Call call) {
        JsonObject details = decrypt(Store.string(call.data(), "encrypted_payload"));
        String number = text(details, "card_number").replaceAll("[^0-9]", "");
        String expiry = text(details, "expiry_date").replaceAll("[^0-9]", "");
        if (!luhn(number) || number.length() < 15 || number.length() > 16) {
            throw Reply.fail(422, "CARD_NUMBER_INVALID", "The card number is not valid.");
        }
        YearMonth expires = expiry.length() == 4
                ? YearMonth.of(2000 + Integer.parseInt(expiry.substring(2)), Math.max(1, Math.min(12, Integer.parseInt(expiry.substring(0, 2)))))
                : null;
        if (expires == null || expires.isBefore(YearMonth.now())) {
            throw Reply.fail(422, "CARD_EXPIRED", "The card has expired.");
        }
        if (!text(details, "cvv").matches("[0-9]{3,4}")) {
            throw Reply.fail(422, "CARD_CVV_INVALID", "The security code is not valid.");
        }
        boolean threeDs = THREE_DS_CARD.equals(number);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("status", "ACTIVE");
        attributes.addProperty("archived", threeDs);
        attributes.addProperty("card_type", type(number));
        attributes.addProperty("last_four", number.substring(number.length() - 4));
        attributes.addProperty("primary", !threeDs && activeCards(call.member) == 0);
        attributes.addProperty("expiry_month", expires.getMonthValue());
        attributes.addProperty("expiry_year", expires.getYear());
        attributes.addProperty("cardholder_name", text(details, "cardholder_name"));
        JsonObject card = store.create("cards", call.member.accountId, attributes, null);
        if (threeDs) {
            String token = Long.toHexString(RANDOM.nextLong());
            Store.attributes(card).addProperty("three_ds_token", token);
            Store.attributes(card).addProperty("three_ds_url", baseUrl + "web/3ds/" + Store.id(card) + "?token=" + token);
        }
        return views.single(201, card, call);
    }

    /** GET web/3ds/{id}: the issuer's page, asking the member to approve the card. */
    Reply threeDsPage(Call call) {
        JsonObject card = pending(call, call.query("token"));
        return Reply.html(200, "<html><body><h1>Approve your card</h1><p>Card ending "
                + Store.string(card, "last_four") + "</p><form method=\"post\" action=\"" + baseUrl + "web/3ds/"
                + Store.id(card) + "\"><input type=\"hidden\" name=\"token\" value=\"" + call.query("token")
                + "\"/><button name=\"answer\" value=\"approve\">Approve</button>"
                + "<button name=\"answer\" value=\"decline\">Decline</button></form></body></html>");
    }

    /** POST web/3ds/{id} (form answer): approves or declines the card, then returns to the app's page. */
    Reply threeDsAnswer(Call call) {
        String token = formValue(call.body, "token");
        JsonObject card = pending(call, token);
        boolean approved = "approve".equals(formValue(call.body, "answer"));
        Store.attributes(card).remove("three_ds_token");
        if (approved) {
            Store.attributes(card).addProperty("archived", false);
            String owner = Store.owner(card);
            boolean first = true;
            for (JsonObject other : store.all("cards")) {
                if (other != card && owner.equals(Store.owner(other)) && !Store.bool(other, "archived")) {
                    first = false;
                }
            }
            Store.attributes(card).addProperty("primary", first);
        }
        return Reply.redirect(baseUrl + "web/3ds/done?card=" + Store.id(card) + "&result=" + (approved ? "approved" : "declined"));
    }

    /** GET web/3ds/done: where the issuer sends the member back; the app closes its page here. */
    Reply threeDsDone(Call call) {
        return Reply.html(200, "<html><body><p>You can return to the app.</p></body></html>");
    }

    private JsonObject pending(Call call, String token) {
        JsonObject card = store.get("cards", call.param("id"));
        if (card == null || token == null || !token.equals(Store.string(card, "three_ds_token"))) {
            throw Reply.fail(404, "NOT_FOUND", "There is no card waiting for approval here.");
        }
        return card;
    }

    private int activeCards(Member member) {
        int count = 0;
        for (JsonObject card : store.all("cards")) {
            if (member.accountId.equals(Store.owner(card)) && !Store.bool(card, "archived")) {
                count++;
            }
        }
        return count;
    }

    /** The armored public key of the server's key pair, made on first use. */
    private String publicKey() {
        if (armoredPublicKey == null) {
            try {
                Security.addProvider(new BouncyCastleProvider());
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                keys = new JcaPGPKeyPair(PGPPublicKey.RSA_GENERAL, generator.generateKeyPair(), new Date());
                PGPKeyRingGenerator rings = new PGPKeyRingGenerator(PGPSignature.POSITIVE_CERTIFICATION, keys,
                        "Seven payments <payments@seven.example>",
                        new JcaPGPDigestCalculatorProviderBuilder().build().get(HashAlgorithmTags.SHA1), null, null,
                        new JcaPGPContentSignerBuilder(PGPPublicKey.RSA_GENERAL, HashAlgorithmTags.SHA256), null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ArmoredOutputStream armored = new ArmoredOutputStream(out)) {
                    rings.generatePublicKeyRing().encode(armored);
                }
                armoredPublicKey = out.toString(StandardCharsets.US_ASCII);
            } catch (Exception e) {
                throw new IllegalStateException("cannot make the payment key pair", e);
            }
        }
        return armoredPublicKey;
    }

    /** The card details the app encrypted for this server's key, as a JSON object. */
    private JsonObject decrypt(String payload) {
        if (payload == null || payload.isEmpty() || keys == null) {
            throw Reply.fail(422, "CARD_INVALID", "The card details could not be read.");
        }
        try {
            InputStream in = PGPUtil.getDecoderStream(new ByteArrayInputStream(payload.getBytes(StandardCharsets.US_ASCII)));
            Object first = new JcaPGPObjectFactory(in).nextObject();
            PGPPublicKeyEncryptedData data = (PGPPublicKeyEncryptedData) ((PGPEncryptedDataList) first).get(0);
            JcaPGPObjectFactory plain = new JcaPGPObjectFactory(data.getDataStream(
                    new JcePublicKeyDataDecryptorFactoryBuilder().setProvider("BC").build(keys.getPrivateKey())));
            Object message = plain.nextObject();
            if (message instanceof PGPCompressedData) {
                message = new JcaPGPObjectFactory(((PGPCompressedData) message).getDataStream()).nextObject();
            }
            byte[] text = ((PGPLiteralData) message).getInputStream().readAllBytes();
            return new JsonParser().parse(new String(text, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw Reply.fail(422, "CARD_INVALID", "The card details could not be read.");
        }
    }

    private static JsonObject field(String name, String label, String type) {
        JsonObject field = new JsonObject();
        field.addProperty("name", name);
        field.addProperty("label", label);
        field.addProperty("type", type);
        return field;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (digit * 2 > 9 ? digit * 2 - 9 : digit * 2) : digit;
        }
        return !number.isEmpty() && sum % 10 == 0;
    }

    private static String type(String number) {
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.matches("5[1-5].*|2[2-7].*")) {
            return "MASTERCARD";
        }
        return number.matches("3[47].*") ? "AMEX" : "OTHER";
    }

    private static String formValue(String body, String name) {
        for (String pair : (body == null ? "" : body).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && parts[0].equals(name)) {
                return java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
