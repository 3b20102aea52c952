/*
 * Stands in for the app's backend server (see StubServer): uploads. Pictures (api/attachment) kept in
 * memory and served under img/, the drafts that no post has used yet, and the video clips that
 * UploadTask and ApiService send to the upload hosts (/v1/clip/upload, verify, commit).
 */
package com.evmerex.stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static com.evmerex.stubserver.StubServer.ApiError;

final class Uploads {
    private final Store store;

    Uploads(StubServer s, Store store) {
        this.store = store;
        // pictures: uploads kept in memory; the drafts are the ones no post has used yet
        s.route("POST", "api/attachment", this::upload);
        s.route("GET", "api/attachment/drafts", r -> drafts(r.viewerId(), r.num("type")));
        s.route("DELETE", "api/attachment/{id}", r -> {
            long user = r.userId();
            boolean all = r.num("id") == 0 && "1".equals(r.str("del_all"));
            if (!store.table("attachments").removeIf(x -> J.num(x, "user_id") == user && (all || J.num(x, "id") == r.num("id"))) && !all) {
                throw new ApiError(404, "No such picture");
            }
            return drafts(user, r.num("type"));
        });
        // video clips, for the upload hosts of UploadTask and ApiService: chunks by vid, verify, commit
        s.route("GET", "v1/clip/verify", r -> {
            String md5 = r.need("md5").toLowerCase();
            JsonObject clip = store.table("clips").stream().filter(c -> md5.equals(J.str(c, "md5"))).findFirst()
                    .orElseGet(() -> store.insert("clips", J.obj("vid", "v" + store.newId(), "md5", md5, "file_type", r.str("file_type"), "committed", false)));
            TreeMap<Integer, byte[]> chunks = store.chunks.getOrDefault(J.str(clip, "vid"), new TreeMap<>());
            return new StubServer.Raw(J.obj("result", J.obj("code", 0, "msg", "ok"), "content", J.obj("vid", J.str(clip, "vid"),
                    "uploaded", clip.get("committed").getAsBoolean(), "chunks", J.arr(chunks.keySet()))));
        });
        s.route("POST", "v1/clip/upload", r -> {
            byte[] chunk = r.parts.get(r.filePart == null ? "file" : r.filePart);
            if (chunk == null || !r.has("vid")) throw new ApiError(102, "The file field is required.", "file", "required");
            if (r.has("crc16") && !crcMatches(r.str("crc16"), crc16(chunk))) throw new ApiError(1007, "Chunk checksum failed");
            store.chunks.computeIfAbsent(r.str("vid"), k -> new TreeMap<>()).put((int) r.num("chunk_num"), chunk);
            return new StubServer.Raw(J.obj("result", J.obj("code", 0, "msg", "ok")));
        });
        s.route("GET", "v1/clip/commit", r -> {
            JsonObject clip = store.table("clips").stream().filter(c -> J.str(c, "vid").equals(r.str("vid"))).findFirst().orElse(null);
            TreeMap<Integer, byte[]> chunks = store.chunks.get(r.str("vid"));
            if (clip == null || chunks == null) return new StubServer.Raw(J.obj("result", J.obj("code", 1, "msg", "no such video")));
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] c : chunks.values()) all.write(c);
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(all.toByteArray())));
            if (r.has("md5") && !md5.equalsIgnoreCase(r.str("md5"))) {
                return new StubServer.Raw(J.obj("result", J.obj("code", 2, "msg", "md5 mismatch, chunks missing")));
            }
            clip.addProperty("committed", true);
            store.files.put(r.str("vid") + ".mp4", all.toByteArray());
            return new StubServer.Raw(J.obj("result", J.obj("code", 0, "msg", "ok"), "content", J.obj("base_url", store.img,
                    "video_id", r.str("vid"), "preview_thumbnails_num", 1, "duration", 0, "screen_type", 0, "width", 0, "height", 0,
                    "size", all.size(), "format", J.str(clip, "file_type"), "has_audio", false)));
        });
        s.route("GET", "img/{name}", r -> new StubServer.Raw(store.files.containsKey(r.str("name"))
                ? store.files.get(r.str("name")) : placeholder(r.str("name"))));
    }

    /** Upload type of a profile picture (the others are pictures kept for a post: 0 ads, 3 tribe and campus). */
    static final int AVATAR = 2;

    /** A picture for a post, a guest's too (user 0: a guest posts before it has an account), or a profile picture. */
    private Object upload(Req r) {
        long user = r.viewerId();
        byte[] file = r.parts.get(r.filePart == null ? "file" : r.filePart);
        if (file == null) throw new ApiError(102, "The file field is required.", "file", "required");
        long id = store.newId();
        String name = id + "-" + (r.fileName == null ? "upload.jpg" : r.fileName.replaceAll("[^\\w.-]", "_"));
        store.files.put(name, file);
        if (r.num("type") == AVATAR) r.user().addProperty("avatar", name);
        else store.insert("attachments", J.obj("id", id, "user_id", user, "type", r.num("type"), "filename", name, "size", file.length));
        return J.obj("id", String.valueOf(id), "filename", name, "url", store.img + name);
    }

    /** The app's Drafts: the user's unused pictures of one type as PictureSelector's LocalMedia. */
    private Object drafts(long user, long type) {
        List<JsonObject> mine = store.table("attachments").stream().filter(x -> J.num(x, "user_id") == user && J.num(x, "type") == type)
                .map(x -> J.obj("id", J.num(x, "id"), "path", J.str(x, "filename"), "size", J.num(x, "size")))
                .collect(Collectors.toList());
        return J.obj("drafts", mine, "pc_photoUrl", store.img, "photo_url", store.img, "status", 1);
    }

    /** CRC-16/XMODEM, the checksum UploadTask sends with each chunk. */
    static int crc16(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xffff;
    }

    /** The checksum as UploadTask writes it: decimal or hex. */
    private static boolean crcMatches(String sent, int crc) {
        return sent.equals(String.valueOf(crc)) || sent.equalsIgnoreCase(Integer.toHexString(crc))
                || sent.equalsIgnoreCase(String.format("%04x", crc));
    }

    /** A picture for names the seed gives but no upload holds: a small PNG of one colour from the name. */
    private static byte[] placeholder(String name) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new java.awt.Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
        g.fillRect(0, 0, 64, 64);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
