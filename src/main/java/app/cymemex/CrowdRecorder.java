/*
 * Packages a locally recorded crowdsourcing file for upload when Wi-Fi connects. A NetworkReceiver
 * posts message 0 to the MessageHandler, and the handler runs tryTransfer on the looper given to
 * the constructor. tryTransfer waits out an upload interval scaled by a backoff shift, prunes the
 * upload folder and lets the Uploader send leftovers. Only when the folder is then empty does it
 * rebuild the record as one AES-GCM-encrypted zip, whose key is wrapped with an RSA public key.
 * After a successful archive the Uploader runs again and the record file is deleted.
 */
package app.cymemex;

import app.support.ConfigUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.n;

import b1.ResultKt;
import b2.Stoppable;
import b3.FlowBuildersKt;
import c3.DeviceUtil;
import c3.ProductCache;
import j4.AesGcm;
import m4.RandomBytes;
import n4.IntentWrapper;
import y2.DiagnosticLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements Stoppable so its owner can detach the connectivity receiver; each instance ties one
 * record file to the upload folder read from its Uploader.
 */
public final class CrowdRecorder implements Stoppable {
    /**
     * Lives directly under the storage path passed to the constructor and holds one hex-encoded
     * encrypted record per line; it is deleted after a successful upload.
     */
    public final File recordFile;
    public final Uploader uploader;
    /**
     * Bound to the looper passed to the constructor, so tryTransfer runs on that thread whichever
     * thread delivers the broadcast.
     */
    public final MessageHandler handler;
    @Nullable
    public NetworkReceiver networkReceiver;
    public byte[] cipherKey;
    public static int count;
    /**
     * Reset to 0 only after the record file has been archived, uploaded and deleted.
     */
    public int state;

    public final class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            // Message 0 is the only one posted in this class, by NetworkReceiver on a connected
            // Wi-Fi network; any other code is logged and dropped.
            if (msg.what == 0) {
                DiagnosticLog.info("Recorder", "wifi connected, try upload");
                CrowdRecorder.this.tryTransfer();
            } else {
                DiagnosticLog.error("Recorder", "unknown msg:" + msg.what);
            }
        }
    }

    public CrowdRecorder(Looper looper, String storagePath) {
        this.handler = new MessageHandler(looper);
        this.uploader = new Uploader(storagePath);
        // The Uploader gets the same storage path, and the record file name is fixed as
        // "crowdsourcing_record".
        String path = ConfigUtils.appendTwo(n.h(storagePath), File.separator, "crowdsourcing_record");
        this.recordFile = new File(path);
    }

    @Override
    public final void stop() {
        DiagnosticLog.debug("Recorder", "Stop");
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a never-assigned receiver must be skipped.
        if (this.networkReceiver != null) {
            ContextHolder.AppContext.unregisterReceiver(this.networkReceiver);
        }
        DiagnosticLog.debug("Uploader", "Stop");
    }

    /**
     * Returns quietly when there is no record. Otherwise it archives the record only when the
     * interval has elapsed and the upload folder is empty after the first upload pass. Every
     * failure is logged and the record kept, except a record with an undecodable line, which is
     * deleted.
     */
    public final void tryTransfer() {
        String storagePath;
        if (this.recordFile.exists()) {
            try {
                // Resolved before the interval check, so failing here returns without touching the
                // stored upload timestamp.
                storagePath = this.recordFile.getCanonicalPath();
            } catch (IOException e) {
                DiagnosticLog.error("Recorder", "get path failed");
                return;
            }
            Uploader activeUploader = this.uploader;
            DiagnosticLog.info("Uploader", "packageName is " + ContextHolder.AppContext.getPackageName());
            UploadConfig uploadConfig = UploadConfig.ConfigHolder.INSTANCE;
            long currentTime = System.currentTimeMillis();
            // The interval doubles per backoff step: with uploadInterval 3600000 ms and
            // backoffShift 2, 3600000 << 2 gives 14400000 ms, four hours. Math.abs lets a clock
            // moved back by more than the interval also count as elapsed.
            long interval = uploadConfig.uploadInterval << uploadConfig.backoffShift;
            boolean hasUpload = Math.abs(currentTime - uploadConfig.lastUploadTime) >= interval;
            boolean uploaded = false;
            // The timestamp is saved and persisted before any work, so a failed attempt still
            // waits a full interval before the next one.
            if (hasUpload) {
                uploadConfig.lastUploadTime = currentTime;
                uploadConfig.editor.putLong("UPLOAD_TIMESTAMP", currentTime).apply();
            }
            if (hasUpload) {
                DiagnosticLog.info("Uploader", "start upload");
                File uploadFile = activeUploader.uploadFolder;
                if (uploadFile.isDirectory()) {
                    File[] files = uploadFile.listFiles();
                    if (files == null) {
                        DiagnosticLog.error("Uploader", "upload folder not valid");
                    } else {
                        boolean success;
                        // Non-file entries are deleted. Regular files are deleted only when their
                        // modification time is at least 2592000000 ms (30 days) from now; newer
                        // files stay for upload. File.delete fails on a non-empty directory, which
                        // logs the failure message.
                        for (File file : files) {
                            if (!file.isFile()) {
                                success = file.delete();
                                DiagnosticLog.error("Uploader", success ? "delete invalid success" : "delete invalid failed");
                            } else {
                                long mTime = file.lastModified();
                                long timeDelta = Math.abs(System.currentTimeMillis() - mTime);
                                if (timeDelta >= 2592000000L) {
                                    success = file.delete();
                                    if (success) {
                                        DiagnosticLog.info("Uploader", "delete expired success");
                                    } else {
                                        DiagnosticLog.error("Uploader", "delete expired failed");
                                    }
                                } else {
                                    continue;
                                }
                            }
                        }
                    }
                    // The first pass offers whatever the folder still holds before a new archive
                    // is built.
                    activeUploader.uploadAll();
                    DiagnosticLog.info("Uploader", "first upload end");
                    String[] names = uploadFile.list();
                    if (names == null) {
                        DiagnosticLog.error("Uploader", "upload folder not valid");
                    } else if (names.length == 0) {
                        String folderPath;
                        try {
                            folderPath = uploadFile.getCanonicalPath();
                        } catch (IOException e) {
                            folderPath = null;
                        }
                        if (folderPath == null) {
                            DiagnosticLog.error("Uploader", "get path failed");
                        } else {
                            String uploadId = UUID.randomUUID().toString();
                            // Name pattern is product_version_uuid_timestamp.zip with a
                            // yyyyMMddHHmmssSSS timestamp. Any character other than letters,
                            // digits, parentheses and dots becomes '-', so a product "ab_c 1"
                            // gives "ab-c-1".
                            String zipPath = n.h(folderPath).append(File.separator).append(String.format(Locale.ENGLISH, "%s_%s_%s_%s.zip", new Object[]{Build.PRODUCT.replaceAll("[^a-zA-Z0-9().]", "-"), DeviceUtil.getProductVersion().replaceAll("[^a-zA-Z0-9().]", "-"), uploadId, new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date(System.currentTimeMillis()))})).toString();
                            String char0 = String.valueOf('\r');
                            String char1 = String.valueOf('\n');
                            String localProductName = Build.PRODUCT.replaceAll("[^a-zA-Z0-9().]", "-");
                            String localProductVersion = DeviceUtil.getProductVersion().replaceAll("[^a-zA-Z0-9().]", "-");
                            String packageName = ContextHolder.AppContext.getPackageName();
                            // The EMUI version is read once into the static
                            // DeviceUtil.emuiVersion, with "NULL" passed as the property default,
                            // and reused on later calls.
                            if (TextUtils.isEmpty(DeviceUtil.emuiVersion)) {
                                DeviceUtil.emuiVersion = DeviceUtil.getSystemProperty("ro.build.version.emui", "NULL");
                            }
                            String OsVersion = DeviceUtil.emuiVersion;
                            DiagnosticLog.trace();
                            // Build.VERSION.RELEASE is used only when the cached value is empty,
                            // and a null result becomes "".
                            if (TextUtils.isEmpty(OsVersion)) {
                                OsVersion = Build.VERSION.RELEASE;
                            }
                            OsVersion = OsVersion == null ? "" : OsVersion;
                            String productInfo = Build.BRAND + ' ' + Build.MODEL;
                            // S1 carries the same UUID as the zip name, linking the header inside
                            // the archive to its file name.
                            StringBuilder append = n.i("{\"LogVersion\":\"002\",\"LogSubversion\":\"101\",\"ProductName\":\"", localProductName, "\",\"ProductVersion\":\"", localProductVersion, "\",\"hms\":\"true\",\"S1\":\"").append(uploadId).append("\",\"VERSION\":\"");
                            LruCache<String, ProductCache.Entry> productCache = ProductCache.cache;
                            Context context = ResultKt.getAppContext();
                            // The JSON header is joined with the carriage-return and line-feed
                            // strings by ConfigUtils.appendTwo and encoded as UTF-8. It becomes
                            // the first bytes of the zip entry, ahead of the decrypted records.
                            byte[] bytes = ConfigUtils.appendTwo(append.append(ProductCache.load(16384, context.getPackageName()).info).append("\",\"PVer\":\"\",\"package_name\":\"").append(packageName).append("\",\"Os_version\":\"").append(OsVersion).append("\",\"Product_info\":\"").append(productInfo).append("\"}"), char0, char1).getBytes(StandardCharsets.UTF_8);
                            File sourceFile = new File(storagePath);
                            File zipFile = new File(zipPath);
                            // Sixteen random bytes; the GCM setup below requires at least 12.
                            byte[] iv = RandomBytes.generate(16);
                            // Both arrays decode the same hex key. aesKey drives the GCM cipher
                            // and the per-line decryption; rawKey is the copy that gets
                            // RSA-wrapped into the archive.
                            byte[] aesKey = FlowBuildersKt.hexToBytes(UploadConfig.getAesKeyHex());
                            byte[] rawKey = FlowBuildersKt.hexToBytes(UploadConfig.getAesKeyHex());
                            String publicKeyBase64 = UploadConfig.KeyHolder.getPublicKey(uploadConfig.publicKeyData);

                            RSAPublicKey publicKey = null;
                            String keyError = null;
                            byte[] keyBytes = null;
                            try {
                                // Flag 0 is Base64.DEFAULT. A malformed string throws and is
                                // recorded in keyError, so key parsing is skipped and publicKey
                                // stays null.
                                keyBytes = Base64.decode(publicKeyBase64, 0);
                            } catch (IllegalArgumentException e) {
                                keyError = "base64 decode IllegalArgumentException";
                            } catch (Exception e) {
                                keyError = "base64 decode Exception" + e.getMessage();
                            }
                            if (keyError == null) {
                                try {
                                    publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                                } catch (GeneralSecurityException e) {
                                    keyError = "load Key Exception:" + e.getMessage();
                                }
                            }
                            if (keyError != null) {
                                DeviceUtil.logError("EncryptUtil", keyError);
                            }

                            byte[] encryptedKey = new byte[0];
                            // Keys under 2048 bits are refused and leave encryptedKey empty.
                            // Cipher mode 1 is Cipher.ENCRYPT_MODE.
                            if (publicKey != null && publicKey.getModulus().bitLength() >= 2048) {
                                try {
                                    Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                                    rsaCipher.init(1, publicKey);
                                    encryptedKey = rsaCipher.doFinal(rawKey);
                                } catch (GeneralSecurityException e) {
                                    DeviceUtil.logError("RSAEncrypt", "RSA encrypt exception : " + e.getMessage());
                                }
                            } else {
                                DeviceUtil.logError("RSAEncrypt", "content or PublicKey is null , or length is too short");
                            }

                            boolean ok;
                            // RSA output is as long as the modulus in bytes, so only a 3072-bit
                            // key gives 384 bytes. A 2048-bit key passes the check above but
                            // yields 256 bytes and stops here. An empty aesKey also stops the
                            // archive.
                            if (encryptedKey != null && encryptedKey.length == 384) {
                                if (aesKey.length != 0) {
                                    ok = true;
                                } else {
                                    DiagnosticLog.error("Uploader", "store get aes key error");
                                    ok = false;
                                }
                            } else {
                                DiagnosticLog.error("Uploader", "encrypt key get error");
                                ok = false;
                            }

                            boolean zipSuccess = false;
                            if (ok) {
                                Cipher cipher = null;
                                String cipherError = null;
                                // Keys under 16 bytes or IVs under 12 are refused before any
                                // cipher is created; the tag is 128 bits and mode 1 is encrypt.
                                if (aesKey.length >= 16 && iv.length >= 12) {
                                    try {
                                        SecretKeySpec skey = new SecretKeySpec(aesKey, "AES");
                                        Cipher gcmCipher = Cipher.getInstance("AES/GCM/NoPadding");
                                        gcmCipher.init(1, skey, new GCMParameterSpec(128, iv));
                                        cipher = gcmCipher;
                                    } catch (GeneralSecurityException e) {
                                        cipherError = "GCM encrypt data error" + e.getMessage();
                                    }
                                } else {
                                    cipherError = "gcm encrypt param is not right";
                                }
                                if (cipherError != null) {
                                    DeviceUtil.logError("CipherUtil", cipherError);
                                }
                                if (cipher != null) {
                                    DiagnosticLog.info("Uploader", "get cipher success. file");
                                    // set when the record file holds lines that cannot be decoded or decrypted
                                    boolean corrupted;
                                    // Resources close in reverse order, so the zip stream closes
                                    // first. Through CipherOutputStream, the cipher then finishes
                                    // and appends the GCM tag before the file stream closes.
                                    try (BufferedReader bir = new BufferedReader(new InputStreamReader(new FileInputStream(sourceFile), StandardCharsets.UTF_8));
                                         FileOutputStream fos = new FileOutputStream(zipFile);
                                         ZipOutputStream zos = new ZipOutputStream(new CipherOutputStream(fos, cipher))) {
                                        // the archive starts with the RSA-wrapped key and the GCM IV in plain form
                                        fos.write(encryptedKey);
                                        // These raw writes reach the file before any zip byte
                                        // passes through the cipher. The file therefore reads as
                                        // the 384-byte wrapped key, the 16-byte IV, then the
                                        // AES-GCM ciphertext of the zip. Moving them after
                                        // putNextEntry could let zip header bytes reach the file
                                        // first.
                                        fos.write(iv);
                                        // A single entry named after the record file holds the
                                        // header followed by every decrypted record.
                                        zos.putNextEntry(new ZipEntry(sourceFile.getName()));
                                        zos.write(bytes);
                                        boolean status;
                                        while (true) {
                                            String str = bir.readLine();
                                            if (str == null) {
                                                status = true;
                                                break;
                                            }
                                            // Each line must be hex. An empty decode, or a null or
                                            // empty decryption result, marks the record corrupted
                                            // and stops reading, so later lines are not copied.
                                            byte[] encData = FlowBuildersKt.hexToBytes(str);
                                            String errorMessage;
                                            if (encData.length <= 0) {
                                                errorMessage = "HexUtil.hexStr2ByteArray Exception";
                                            } else {
                                                byte[] rawDatas = AesGcm.decrypt(encData, aesKey);
                                                if (rawDatas != null && rawDatas.length != 0) {
                                                    zos.write(rawDatas, 0, rawDatas.length);
                                                    continue;
                                                }
                                                errorMessage = "AesGcm.decrypt Exception";
                                            }
                                            DiagnosticLog.error("Uploader", errorMessage);
                                            status = false;
                                            break;
                                        }
                                        // The zip is still finished when corrupted, but zipSuccess
                                        // stays false, so the archive is deleted below.
                                        corrupted = !status;
                                        zos.finish();
                                        if (corrupted) {
                                            DiagnosticLog.error("Uploader", "compress error, key or file has been illegal changed!");
                                        } else {
                                            zipSuccess = true;
                                            DiagnosticLog.info("Uploader", "compress success");
                                        }
                                    } catch (FileNotFoundException e) {
                                        DiagnosticLog.error("Uploader", "compress FileNotFoundException");
                                        // An I/O failure keeps the record file by leaving
                                        // corrupted false, so it is tried again after the next
                                        // interval; only a corrupted record is deleted.
                                        corrupted = false;
                                    } catch (IOException e) {
                                        DiagnosticLog.error("Uploader", "compress IOException");
                                        corrupted = false;
                                    }
                                    if (corrupted) {
                                        sourceFile.delete();
                                    }
                                } else {
                                    DiagnosticLog.error("Uploader", "get cipher failed");
                                }
                            }
                            // Any failure removes the partial zip, which keeps the folder empty as
                            // the next attempt requires and leaves nothing unusable to upload.
                            if (!zipSuccess) {
                                DiagnosticLog.error("Uploader", "compress file failed");
                                if (new File(zipPath).delete()) {
                                    DiagnosticLog.info("Uploader", "delete failed file success");
                                }
                            } else {
                                uploaded = true;
                            }
                        }
                    } else {
                        DiagnosticLog.error("Uploader", "upload folder not empty, can not compress");
                    }
                    // The second pass sends the newly built archive.
                    if (uploaded) {
                        activeUploader.uploadAll();
                    }
                } else {
                    DiagnosticLog.error("Uploader", "not folder");
                }
            } else {
                DiagnosticLog.trace();
            }
            // The record is deleted only after a successful archive, and state is reset only when
            // that delete succeeds.
            if (uploaded) {
                if (this.recordFile.delete()) {
                    DiagnosticLog.info("Recorder", "upload file success and delete file success");
                    this.state = 0;
                } else {
                    DiagnosticLog.error("Recorder", "upload file success but delete file failed");
                }
                return;
            }
            DiagnosticLog.info("Recorder", "not upload file");
        } else {
            DiagnosticLog.info("Recorder", "file not exists, not upload");
        }
    }

    public final class NetworkReceiver extends BroadcastReceiver {
        public NetworkReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            IntentWrapper intentWrapper = new IntentWrapper(intent);
            String action = intentWrapper.getAction();
            if (action == null) {
                DiagnosticLog.error("Recorder", "get null action");
                return;
            }
            // Only the connectivity-change action goes on; other actions are logged and ignored.
            boolean equals = !action.equals("android.net.conn.CONNECTIVITY_CHANGE");
            if (equals) {
                DiagnosticLog.error("Recorder", "receive unknown action,action:" + action);
                return;
            }
            DiagnosticLog.info("Recorder", "onReceive action=" + action);
            // "networkInfo" is the key of ConnectivityManager.EXTRA_NETWORK_INFO, and type 1 is
            // ConnectivityManager.TYPE_WIFI. Disconnects and mobile networks therefore post
            // nothing.
            NetworkInfo netInfo = (NetworkInfo) intentWrapper.getParcelableExtra("networkInfo");
            if (netInfo == null) {
                DiagnosticLog.error("Recorder", "no EXTRA_NETWORK_INFO");
            } else if (netInfo.isConnected() && netInfo.getType() == 1) {
                // The receiver only posts; the file and crypto work runs on the handler's looper
                // rather than inside onReceive.
                CrowdRecorder.this.handler.obtainMessage(0).sendToTarget();
            }
        }
    }
}
