package server;

/*
 * Stands in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers every
 * path the app calls (ApiServiceLiveData, net/ApiService, ConstantUrl, RemoteAPI and direct URLs) with the
 * envelope the app's converter reads: {"status":1,"message":"...","data":...,"new_token":""}. A failure has
 * another status (40001 for a refused request, 10001 for an unknown sign-in) and a message.
 *
 * It does the work from what it is sent. The last path segment names the action (so any prefix such as v4/,
 * v1/user/ or api/v4/ is fine); its words give an operation and a store, e.g. addTruck / getTruckList /
 * getTruckInfo / editTruck / delTruck all use the "truck" store:
 *   get.../check... (never writes)                         ...List: a page, else one record as below
 *   save/add/edit/update/bind/set/batchAdd, ...Add, ...Save, X...Settled
 *                                                          store the record (ids assigned) or merge into the one
 *                                                          the request names by id; answer it with its ids as text
 *   ...List, search/find, any action sent a "page"         a page {count,total,list} of the stored records
 *                                                          (newest first, then data.json's), honouring page and
 *                                                          limit (or size/pageSize), filtered on plain equality of
 *                                                          the fields records have and on a keyword
 *   ...Detail(s), ...Info, and names without a verb        the record the request names by id, else the newest
 *                                                          one matching the request's fields, else {}
 *   del/delete/cancel/disband, ...Del                      remove the record
 *   set/update...Status, ...SetDefault/Handle/Cancel/ConfirmReceipt, operate...
 *                                                          merge the sent fields into the named record
 *   unbind                                                 drop the sent fields from the named record
 * Ids are unique across all stores; a record carries its id as "id" and under the store's id names (sg -> sg_id;
 * clientRoutes -> client_routes_id, routes_id, route_id; EXTRA_ID adds e.g. truck -> tid). A request names a
 * record by any of id / tid / uid / *_id; naming one that isn't there is refused. TABLE covers names whose
 * words don't line up, and a few pages and plain arrays the words don't show. GROUPS and ROWS answer the records of
 * a few stores in the nested shape their beans read.
 * Sign-in: get...Code with a phone records a code and returns it in data.code; login with that phone and code
 * issues a token (any other code is refused); the app sends it back in the "token" header; getUserInfo
 * answers that user (a new one is account type 1, not entered; addCertify gives them their real name). An entry
 * (companySettled, truckSettled, truckTeamSettled) puts the company or convoy, the account type of its kind and the
 * review under way (getSettledInfo) on the user; companyPortalInfo answers the company with what was stored for it.
 * A person saved by the staff form (saveStaff) is kept as the staff detail and the department list (deptGroupStaffList:
 * departments with their people by role; saveDept moves the people it names) read them; roleDetail ticks the
 * permissions a role was saved with; a truck keeps its source's name; internalControlData counts the staff, today's
 * vehicle checks and the trucks with none, beside the examination plans under way; recruitList tells (exists)
 * whether the user has a posting or resume of the kind (saveRecruit keeps the user's uid on a new one). Uploads
 * (multipart file parts) are kept and served back from /files/..., the URL being built from the Host the request
 * came to. accountCancel drops the sign-in and answers 10005, which the app reads as done. addAppointSg (and
 * appointContractOrder, and placeOrder taking a published source) keeps the order in
 * the "order" store nested as the order list reads it, orderList filtering on its nested status and category;
 * checkStaffPhone tells whether the phone is one of the stored staff's and has bound a bank card to a wallet. A cargo
 * source (addSg, sgList, sgDetail, updateSgStatus) carries its status, number, publisher and, per viewer, is_self and
 * its freight; a customer or dedicated line its routes and contract; pound slips sent with an order's steps are kept
 * and listed by loading and unloading with their weights; the places of sources and orders make the address history.
 * A source names its classes (sg_class_name, truck_class_name); a customer its route's places (X_area_name,
 * comma-joined); a cancellation asked (updateOrderStatus X050) is kept as the order's cancel_info and an agreed one
 * (X051) cancels it (one asked while the order awaits acceptance, at once); an order tells each signed-in viewer
 * which side they are on (current_user_type); a capacity keeps its truck's, trailer's, driver's and escort's names; a
 * truck's policies are named.
 * Every answer leaves with its stored area ids named from data.json's areas (named, placeNames). getTruckInfo
 * answers a truck as its detail bean reads it (sg_class objects, type name, cert_list, review, counts). The mall's
 * orders are placed, and paid by WeChat or Alipay, with vMallPlaceOrder / wechatPay / aliPayApp: a new order (or the
 * one named) stays unpaid, as no such payment reaches this stand-in; a wallet's mall trade (acctTradeMsg) places it
 * too, vMallPayWallet pays it from the wallet and vMallOrderCancel cancels an unpaid one. A user's post, its comments
 * (addComment / commentList, the post named by "id"), the alliance map (logisticsPark) and the vehicle map
 * (truckSpread, and a truck's detail there, truckSpreadDetail) have actions of their own. Look-up data no screen
 * creates (areas, banks, attributes, hazardous goods, packing, cost
 * types, roles) comes from data.json beside this file (read from the classpath, else from -Dbackend.data, else from
 * stubs/server/data.json under the working directory).
 * The home tab's quick links, the work tab's tools and the trade config are data.json's too. appInit answers no
 * update pending (the latest version is the one the app sends in its "version" header); getVMallOrderPayStatus
 * refuses an unpaid mall order. A vehicle for sale keeps its photos as paths; a reimbursement form
 * (add/editApprovalType) is kept as its beans read it (name; approvers and copied staff from the stored staff);
 * an application (addReimbursementApproval) is kept as the approval lists read it, which answer the viewer's list
 * of the list_type sent (approval_power, final_approval_count), approvalHandle / approvalBatchHandle setting its
 * status and payment; a wallet's top-up and withdrawal (after acctTradeMsg) move its balance, kept as bills;
 * staffList answers list_type 2 by role; acctList gives the signed-in user's and their company's accounts, each its available
 * balance; getAppletWebUrl builds a share URL from the type and id sent; qrCodeLogin keeps the status sent for a
 * qr_id it holds (refusing any other); matchingSg answers the goods of the truck source's cities flat, with their
 * places' names;
 * getTruckSourceList's status 0 lists all, and truck sources answer their truck, classes and places named; cost
 * configurations (costList, costDetail) answer their type, values, trucks and staff as the cost screens read them.
 * 订单配置's staff settings (set...Staff) keep a flag on the staff named, which get...Staff lists.
 *
 * Templates (sgTemplateList, sgTemplateDetail) name their goods, class and packing; a contract's detail answers as
 * the contract list does; a convoy that is a carrier answers its carrier_id (truckTeamDetail); truckTradingList tells
 * (exists) whether the user has a vehicle of the kind on sale; the hall's goods count the others of their route
 * (similar_num); a truck picker (getTruckList option 3) leaves trailers out; sgDataDiscern reads sources from text.
 *
 * The vehicle map's list (truckSpread with truck_status 1, 2, 3) holds the working, idle or offline trucks. The carrier
 * search (searchCarrier) offers the stored companies and convoys, exist 1 once addCarrier made one the company's
 * carrier (getCarrierList pages those). The data center's approval data (approvalDataList, approvalTypeTotal) sums
 * the stored approvals per applicant and per form; its overview (dataOverview, everyDayIncomeExpend, expendProportion,
 * driverStatus, truckStatus) is computed from the stored income and expense records, orders, approvals, staff and trucks.
 *
 * Start in-process with BackendServer.start(port) (0 picks a free port), or from a shell:
 *   java -cp target/classes:$(cat target/classpath.txt) server.BackendServer 8089
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8089;
    static final int FAIL = 40001;
    static final int NOT_SIGNED_IN = 10001;
    static final int ACCOUNT_CANCELLED = 10005;

    /** Names whose words don't line up: action -> "op:store" (an empty store means "derive it"). */
    static final Map<String, String> TABLE = new HashMap<>();
    static {
        String[] rows = {
            "getTsDetail=detail:truckSource",
            "truckSpreadDetail=detail:truck",
            "cancelBankAccount=del:bankAccount", "getBankAccount=list:bankAccount",
            "getBanner=list:",
            "billingDetails=list:billing", "rechargeWithdrawDetails=list:rechargeWithdraw", "approvalPassCount=list:",
            "orderCount=list:", "contractSchedule=list:clientContract", "getUserLog=list:",
            "acctMessageBox=list:", "trainingPlan=list:", "quickLink=list:",
            "getHistoryLoadInfo=array:historyLoadInfo", "getHistoryAssistanceInfo=array:historyAssistanceInfo",
            "selectCompany=array:company", "portalQualifications=array:", "manageTool=array:",
            "searchChemical=list:msds", "coMsdsDetail=detail:msds", "getStaffTrainingPlanPaperList=detail:staffTrainingPlan", "deptGroupStaffList=list:dept", "saveCoLoad=saveIds:coLoad", "saveServiceConfig=saveIds:serviceConfig",
            "companySettled=save:company", "getCompanySettled=detail:company",
            "approvalBatchHandle=detail:approvalBatch", "truckTeamSettled=save:truckTeam",
            // wallet, bank cards and reimbursement: a card bound in either form is one bank account; an application
            // joins the approvals that the approval lists page
            "bindPersonalBankCard=save:bankAccount", "updateBindPersonalBankCard=save:bankAccount",
            "bindCoBankCard=save:bankAccount", "updateBindCoBankCard=save:bankAccount", "bankCardDetail=detail:bankAccount",
            "acctBankCardStatus=detail:bankAccount", "acctStatus=detail:acct",
            "addReimbursementApproval=save:approval",
            // a report on a post or comment is kept as a tip-off
            "tipOffInteractionLog=save:tipOff",
        };
        for (String r : rows) TABLE.put(r.substring(0, r.indexOf('=')), r.substring(r.indexOf('=') + 1));
    }
    /** Pages whose bean reads the list under another name. */
    static final Map<String, String> LIST_ALIAS = Map.of("staffList", "staff_list", "roleList", "role_list", "deptGroupStaffList", "dept_list");
    /** 订单配置's staff settings -> the staff flag each keeps (1 yes; use_co_wallet 2, the others 0, no). */
    static final Map<String, String> STAFF_FLAG = Map.of("UseCoWalletStaff", "use_co_wallet",
            "ApprovalPoundOrderStaff", "approval_pound_order", "PayFreightStaff", "pay_freight");
    /** Stores whose beans read a record in groups (base_info, address_info, ...): each group shows the flat record. */
    static final Map<String, List<String>> GROUPS = Map.of("sg", List.of("base_info", "address_info", "status_info", "payment_info"));
    /** Stores whose beans read each entry of an array the record was sent, beside the record's own fields, as a list:
     *  store -> {list name, array sent} (a template's address_info: its loading place with each unloading place). */
    static final Map<String, List<String>> ROWS = Map.of("sgTemplate", List.of("address_info", "to"));
    /** Extra id names a record of a store carries beside the derived ones. */
    static final Map<String, String> EXTRA_ID = Map.of("truck", "tid", "company", "co_id", "serviceConfig", "service_id",
            "vMallDelivery", "v_mall_delivery_address_id", "user", "uid", "approvalType", "type_id");
    static final String[] VERBS = {"batchAdd", "get", "check", "save", "add", "edit", "update", "delete", "del",
            "set", "unbind", "bind", "search", "find", "cancel", "disband", "operate"};
    static final String[] SUFFIXES = {"List", "Details", "Detail", "Info", "Add", "Save", "Del", "SetDefault",
            "Status", "Handle", "ConfirmReceipt", "Cancel"};
    static final Set<String> PAGING = Set.of("page", "limit", "size", "pageSize", "page_size", "pageNum", "page_num");
    static final Set<String> KEYWORDS = Set.of("keyword", "key_word", "keywords", "search", "search_key");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject data;
    private final Map<String, List<JsonObject>> stores = new HashMap<>();
    private final Set<JsonObject> seeded = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 1000;

    private BackendServer(int port) throws IOException {
        data = JsonParser.parseString(readData()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray() || e.getKey().equals("areas")) continue;
            List<JsonObject> store = store(e.getKey());
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject rec = el.getAsJsonObject().deepCopy();
                for (String k : new ArrayList<>(rec.keySet()))
                    if (!rec.has("id") && k.endsWith("_id")) rec.add("id", rec.get(k));
                if (!rec.has("id")) rec.addProperty("id", nextId++);
                store.add(rec);
                seeded.add(rec);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's clients use (paths are appended to it). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer s = start(port);
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    private static String readData() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Path p = Paths.get(System.getProperty("backend.data", "stubs/server/data.json"));
        return Files.readString(p);
    }

    // ---- HTTP ----

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] body;
                synchronized (this) {
                    body = files.get(path.substring(7));
                }
                send(ex, body == null ? 404 : 200, body == null ? new byte[0] : body, "application/octet-stream");
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonObject req = readRequest(ex, host == null ? "127.0.0.1:" + port() : host);
            String version = ex.getRequestHeaders().getFirst("version");
            if (version != null) req.addProperty("__version", version);
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null && req.has("token")) token = req.get("token").getAsString();
            String action = path.substring(path.lastIndexOf('/') + 1);
            JsonObject out = new JsonObject();
            try {
                JsonElement answer;
                synchronized (this) {
                    answer = named(dispatch(action, req, token, host));
                }
                out.addProperty("status", 1);
                out.addProperty("message", "success");
                out.add("data", answer);
            } catch (Fail f) {
                out.addProperty("status", f.status);
                out.addProperty("message", f.getMessage());
                out.add("data", JsonNull.INSTANCE);
            }
            out.addProperty("new_token", "");
            send(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Query string, then the body: multipart parts, a JSON object (or array, kept as "list"), or form fields. */
    private JsonObject readRequest(HttpExchange ex, String host) throws IOException {
        JsonObject req = new JsonObject();
        parseForm(ex.getRequestURI().getRawQuery(), req);
        byte[] body = ex.getRequestBody().readAllBytes();
        String boundary = null;
        for (String ct : ex.getRequestHeaders().getOrDefault("Content-Type", List.of()))
            if (ct.toLowerCase().startsWith("multipart/") && ct.contains("boundary="))
                boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        if (boundary != null) {
            parseMultipart(body, boundary, req, host);
            return req;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            JsonElement el = JsonParser.parseString(text);
            if (el.isJsonArray()) req.add("list", el);
            else for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) req.add(e.getKey(), e.getValue());
        } else {
            parseForm(text, req);
        }
        return req;
    }

    private static void parseForm(String s, JsonObject into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            into.addProperty(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary, JsonObject into, String host) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (name == null) name = "file";
            if (fileName != null) {
                String key;
                synchronized (this) {
                    key = (nextId++) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                    files.put(key, content);
                }
                JsonObject f = new JsonObject();
                f.addProperty("file_name", fileName);
                f.addProperty("file_size", content.length);
                f.addProperty("path", "http://" + host + "/files/" + key);
                into.add("__file", f);
                into.addProperty(name, "http://" + host + "/files/" + key);
            } else {
                into.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String param) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(param + "=")) return p.substring(param.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- actions ----

    private JsonElement dispatch(String action, JsonObject req, String token, String host) {
        JsonObject user = token == null ? null : users.get(token);
        if (action.startsWith("get") && action.endsWith("Code")) return sendCode(req);
        switch (action) {
            case "login": {
                JsonObject u = checkCode(req);
                String t = UUID.randomUUID().toString().replace("-", "");
                users.put(t, u);
                JsonObject r = new JsonObject();
                r.addProperty("token", t);
                r.addProperty("bind_sign", "");
                return r;
            }
            case "changePhone":
            case "bindPhone": {
                if (user == null) throw new Fail(NOT_SIGNED_IN, "请先登录");
                checkCode(req);
                user.getAsJsonObject("base_info").addProperty("phone", str(req, "phone"));
                return new JsonObject();
            }
            case "addCertify": {
                JsonElement saved = generic(action, req);
                if (user != null) user.getAsJsonObject("base_info").addProperty("real_name", str(req, "name"));
                return saved;
            }
            case "getUserInfo":
                if (user == null) throw new Fail(NOT_SIGNED_IN, "请先登录");
                for (JsonObject s : store("staff")) // a company's staff: their staff id, role and name, as the staff of their phone, and their company (and account type) as its owner has it
                    if (str(s, "staff_phone").equals(str(user.getAsJsonObject("base_info"), "phone"))) {
                        user.getAsJsonObject("role_info").addProperty("staff_id", str(s, "id"));
                        for (String k : new String[]{"role_id", "role_name", "staff_name"}) user.getAsJsonObject("role_info").addProperty(k, str(s, k));
                        JsonObject truck = byId("truck", one("tid", s.get("tid"))); // their truck (bindTruck), as {tid, truck_no}
                        if (truck == null) user.getAsJsonObject("role_info").remove("truck");
                        else {
                            JsonObject bound = one("tid", truck.get("tid"));
                            bound.add("truck_no", truck.get("truck_no"));
                            user.getAsJsonObject("role_info").add("truck", bound);
                        }
                        for (JsonObject u : users.values())
                            if (!user.getAsJsonObject("role_info").has("company") && u.getAsJsonObject("role_info").has("company")
                                    && str(u.getAsJsonObject("role_info").getAsJsonObject("company"), "company_name").equals(str(s.getAsJsonObject("company_info"), "co_name"))) {
                                user.getAsJsonObject("role_info").add("company", u.getAsJsonObject("role_info").get("company").deepCopy());
                                user.getAsJsonObject("role_info").add("account_type", u.getAsJsonObject("role_info").get("account_type"));
                            }
                    }
                user.addProperty("online_payment_channel", walletChannel(user));
                return user;
            case "getUnReadCount": { // the site messages the box holds (none is marked read here)
                JsonObject c = new JsonObject();
                c.addProperty("count", store("acctMessageBox").size());
                return c;
            }
            case "accountCancel":
            case "cancelAccount":
                if (token != null) users.remove(token);
                throw new Fail(ACCOUNT_CANCELLED, "注销成功");
            case "uploadFile":
            case "uploadHeadPic": {
                if (!req.has("__file")) throw new Fail(FAIL, "没有上传文件");
                JsonObject f = req.getAsJsonObject("__file");
                if (action.equals("uploadHeadPic") && user != null)
                    user.getAsJsonObject("base_info").add("head_pic", f.get("path"));
                return f;
            }
            case "checkStaffPhone": { // a phone of the company's own staff can't take an outside order
                boolean own = false;
                for (JsonObject s : store("staff")) own |= !str(req, "phone").isEmpty() && str(req, "phone").equals(str(s, "staff_phone"));
                JsonObject r = boundCard(str(req, "phone"));
                r.addProperty("is_own_company_staff", own ? 1 : 0);
                return r;
            }
            case "addAppointSg":
                return appointedOrder(req, 2, 3, user);
            case "appointContractOrder": // a contract order, sent in the same flat form
                return appointedOrder(req, 3, 3, user);
            case "attrList":
            case "serviceConfigClass":
                return attributes(req, user);
            case "getAreaData":
                return areaData(req);
            case "getCityInfo":
                return area(str(req, "city_id"));
            case "getAreaByCoordinate":
                return areaByCoordinate(req);
            case "vMallOrderAmountCalculation":
                return mallAmount(req);
            case "vMallPlaceOrder":
            case "wechatPay":
                return mallOrder(req);
            case "aliPayApp": { // a freight order's (order_id) or a mall order's (mallOrder) payment: a copy of the order, and
                // the payment's parameters for the Alipay SDK (which stays unpaid here)
                JsonObject freight = byId("order", one("order_id", req.get("order_id")));
                boolean mall = freight == null;
                JsonObject out = (mall ? mallOrder(req) : freight).deepCopy(), info = mall ? out : freight.getAsJsonObject("base_info");
                out.addProperty("orderStr", "out_trade_no=" + str(info, mall ? "v_mall_order_id" : "order_number") + "&subject=" + str(info, mall ? "v_mall_goods_name" : "sg_name"));
                return out;
            }
            case "vMallPayeeInfo":
                return mallPayee(req);
            case "vMallPayWallet":
                return mallPaid(req);
            case "vMallOrderDetail":
                return mallOrderDetail(req);
            case "vMallOrderConfirmReceipt": { // a paid order received: status 30, 交易成功 (已完成), closed now
                JsonObject order = byId("vMallOrder", req);
                if (order == null || num(order, "v_mall_order_status") != 20) throw new Fail(FAIL, "订单不可确认收货");
                order.addProperty("v_mall_order_status", 30);
                order.addProperty("final_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return order;
            }
            case "vMallOrderCancel": { // an unpaid order is cancelled: status 40, the 已取消 tab's
                JsonObject order = byId("vMallOrder", req);
                if (order == null || num(order, "v_mall_order_status") != 10) throw new Fail(FAIL, "订单不可取消");
                order.addProperty("v_mall_order_status", 40);
                return order;
            }
            case "saveNewsInteraction":
                return post(req, user);
            case "addComment":
            case "commentList": { // the post is named by "id"; a reply names its comment by comment_id
                JsonObject r = req.deepCopy();
                r.add("news_interaction_id", r.remove("id"));
                if (action.equals("commentList")) return page(filter(store("comment"), r), r, null);
                if (r.has("comment_id")) r.add("quote_id", r.remove("comment_id"));
                author(r, user);
                JsonObject quoted = byId("comment", one("comment_id", r.get("quote_id"))), post = byId("newsInteraction", one("id", r.get("news_interaction_id")));
                logged(quoted == null ? 4 : 5, post, quoted == null ? post : quoted, user, str(r, "content"));
                return insert("comment", r);
            }
            case "likesNewsInteraction": { // a like of a post, or of a comment (3: of a reply), is a message to its writer
                JsonObject post = byId("newsInteraction", req); // the post keeps its likers: a like sent again takes it back
                if (post != null && user != null) {
                    JsonArray likers = post.has("likers") ? post.getAsJsonArray("likers") : new JsonArray();
                    JsonElement uid = user.getAsJsonObject("base_info").get("uid");
                    if (!likers.remove(uid)) likers.add(uid);
                    post.add("likers", likers);
                }
                return logged(1, post, post, user, "");
            }
            case "newsInteractionDetail":
                return liked(generic(action, req).getAsJsonObject(), user);
            case "newsInteractionList": {
                JsonObject p = generic(action, req).getAsJsonObject();
                JsonArray list = p.getAsJsonArray("list");
                for (int i = 0; i < list.size(); i++) list.set(i, liked(list.get(i).getAsJsonObject(), user));
                return p;
            }
            case "likesComment": {
                JsonObject c = byId("comment", req);
                return logged(c != null && c.has("quote_id") ? 3 : 2, c == null ? null : byId("newsInteraction", one("id", c.get("news_interaction_id"))), c, user, "");
            }
            case "newsInteractionLog": { // the signed-in user's messages
                JsonObject mine = req.deepCopy();
                mine.add("to_uid", user == null ? JsonNull.INSTANCE : user.getAsJsonObject("base_info").get("uid"));
                return page(filter(store("newsInteractionLog"), mine), mine, null);
            }
            case "logisticsPark":
                return park(req);
            case "truckSpread":
                return spread(req);
            case "truckSpreadDetail":
                return spreadDetail(generic(action, req).getAsJsonObject());
            case "getTruckInfo":
                return truckInfo(generic(action, req).getAsJsonObject());
            case "findBankName":
            case "findSubBranchName":
                return banks(req);
            case "searchBankName": {
                JsonArray names = new JsonArray();
                String kw = firstNonEmpty(req, "keyword", "bank_name");
                for (JsonObject b : store("bank"))
                    if (kw == null || str(b, "bank_name").contains(kw)) names.add(b.get("bank_name"));
                return names;
            }
            case "saveStaff": { // a new staff member's entry is logged (入职概览), not yet finished
                boolean added = byId("staff", req) == null;
                JsonObject saved = staffSaved(generic(action, req).getAsJsonObject(), user);
                if (added) entryLogged(byId("staff", saved));
                return saved;
            }
            case "bindTruck": // the truck (tid) goes on the staff record, as saveStaff keeps it; unbindTruck takes it off
            case "unbindTruck": {
                JsonObject staff = byId("staff", req);
                if (staff == null) throw new Fail(FAIL, "记录不存在");
                for (String k : new String[]{"tid", "truck_no", "truck_info"}) staff.remove(k);
                if (action.equals("bindTruck")) staff.add("tid", req.get("tid"));
                return staffSaved(staff, user);
            }
            case "OnBoardingLog": { // onboarding_status 0 means any; staff_name matches by part
                JsonObject q = req.deepCopy();
                q.remove("staff_name");
                if (str(q, "onboarding_status").equals("0")) q.remove("onboarding_status");
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject l : filter(store("onBoardingLog"), q)) if (str(l, "staff_name").contains(str(req, "staff_name"))) hits.add(l);
                return page(hits, req, null);
            }
            case "onBoardingFileSignName":
            case "submitOnBoarding":
            case "resetOnBoarding":
                return onBoarding(action, req, user);
            case "todoList":
                return todos(user);
            case "saveDept": { // the people it is saved with (staff_id, comma-joined) move into it
                JsonObject dept = generic(action, req).getAsJsonObject();
                for (JsonObject s : store("staff"))
                    if (listed(str(req, "staff_id"), str(s, "id"))) {
                        s.add("dept_id", dept.get("id"));
                        staffSaved(s, user);
                    }
                return dept;
            }
            case "deptGroupStaffList":
                return departments(req);
            case "roleDetail":
                return roleDetail(roleDept(generic(action, req).getAsJsonObject().deepCopy()));
            case "roleList": { // each role with the name of the department stored for it
                JsonObject page = generic(action, req).getAsJsonObject().deepCopy();
                for (JsonObject r : records(page)) roleDept(r);
                page.add("role_list", page.get("list"));
                return page;
            }
            case "saveTruck":
            case "addTruck":
            case "editTruck": // a truck keeps the company (co_id) of the user who saved it, whose portal alone lists it ("" for none)
                if (user != null) req.add("co_id", user.getAsJsonObject("role_info").has("company") ? user.getAsJsonObject("role_info").getAsJsonObject("company").get("co_id") : new JsonPrimitive(""));
                return truckSource(generic(action, req).getAsJsonObject());
            case "internalControlData":
                return internalControl();
            case "trainingPlan": { // each plan with its staff's counts
                List<JsonObject> plans = new ArrayList<>();
                for (JsonObject p : filter(store("trainingPlan"), req)) plans.add(planCounts(p));
                return page(plans, req, null);
            }
            case "dataOverview":
            case "everyDayIncomeExpend":
            case "expendProportion":
            case "driverStatus":
            case "truckStatus":
                return overview(action, req);
            case "companySettled":
            case "truckSettled":
            case "truckTeamSettled":
                return entered(action, req, user);
            case "getSettledInfo":
                if (user == null) throw new Fail(NOT_SIGNED_IN, "请先登录");
                return user.get("settled");
            case "companyPortalInfo":
                return portal(req);
            case "portalInteractionAdd":
                return interaction(req, user);
            case "getCompanyInfo": { // the company the request names by its id (co_id) or by its whole name (co_name), else none
                JsonObject company = byId("company", req);
                for (JsonObject c : store("company"))
                    if (company == null && !str(req, "co_name").isEmpty() && str(c, "company_name").equals(str(req, "co_name"))) company = c;
                return company == null ? new JsonObject() : company;
            }
            case "portalCompanyList": { // the stored companies of any one of the classes sent (co_class_id, comma-joined), in the area, and of the 筛选's classes
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : filter(store("company"), new JsonObject()))
                    if ((str(req, "co_class_id").isEmpty() || listed(str(req, "co_class_id"), str(c, "company_type"))) && inArea(c, str(req, "area_id"))
                            && holds(c, "business_category", str(req, "sg_class_id")) && holds(c, "storage_scope", str(req, "storage_class_id"))
                            && holds(c, "business_scope", str(req, "business_class_id")) && holds(c, "business_scope", str(req, "business_scope_id")))
                        rows.add(portal(one("co_id", c.get("id"))).getAsJsonObject("company_info"));
                return page(rows, req, null);
            }
            case "orderPortalGoods": // 立即采购 on a portal's product: the purchase asked (goods_id, goods_name, phone, remark) is kept
                return insert("portalGoodsOrder", req);
            case "orderPortalTruck": // 立即预约 on a portal's truck: the booking asked (tid, from_city, to_city, phone, goods_name, sg_class_id, weight, remark) is kept
                return insert("portalTruckOrder", req);
            case "companyContactList": { // the contacts the company (co_id) entered or was edited with (contact_list)
                JsonObject company = byId("company", req);
                List<JsonObject> contacts = new ArrayList<>();
                if (company != null && company.has("contact_list") && company.get("contact_list").isJsonArray())
                    for (JsonElement c : company.getAsJsonArray("contact_list")) contacts.add(c.getAsJsonObject());
                return page(contacts, req, null);
            }
            case "settledSuccessPrompt":
                return successPrompt(req, user);
            case "editTruckTeam":
            case "disbandTruckTeam":
                return ownConvoy(action, req, user);
            case "saveRecruit": // a new posting or resume is the signed-in user's
                if (user != null && byId("recruit", req) == null) req.add("uid", user.getAsJsonObject("base_info").get("uid"));
                return generic(action, req);
            case "recruitList": { // exists: the signed-in user has one of the kind asked
                JsonObject page = generic(action, req).getAsJsonObject();
                JsonObject mine = new JsonObject();
                mine.add("recruit_class_id", req.get("recruit_class_id"));
                mine.add("uid", user == null ? JsonNull.INSTANCE : user.getAsJsonObject("base_info").get("uid"));
                boolean exists = false;
                for (JsonObject r : filter(store("recruit"), mine)) exists |= r.has("uid") && user != null;
                page.addProperty("exists", exists ? 1 : 0);
                return page;
            }
            case "searchCarrier":
                return searchCarriers(req);
            case "addCarrier":
                return addCarrier(req);
            case "approvalDataList":
                return approvalData(req);
            case "approvalTypeTotal":
            case "staffApprovalTotal": // one staff member's (staff_id)
                return approvalTypeTotals(req);
            case "staffApprovalList":
                return staffApprovals(req);
            case "appInit": { // no update pending: the latest version is the one the app runs (its "version" header)
                JsonObject r = new JsonObject();
                r.addProperty("is_update", 0);
                r.addProperty("latest_version", str(req, "__version"));
                return r;
            }
            case "getVMallOrderPayStatus":
                return mallPayStatus(req);
            case "saveTruckTrading": { // a new listing is the signed-in user's
                JsonObject r = truckTrading(req);
                if (user != null && byId("truckTrading", req) == null) r.add("uid", user.getAsJsonObject("base_info").get("uid"));
                return generic(action, r);
            }
            case "truckTradingList": { // exists: the signed-in user has a vehicle of the kind asked on sale
                JsonObject page = generic(action, req).getAsJsonObject(), mine = one("trading_class_id", req.get("trading_class_id"));
                mine.add("uid", user == null ? JsonNull.INSTANCE : user.getAsJsonObject("base_info").get("uid"));
                boolean exists = false;
                for (JsonObject t : filter(store("truckTrading"), mine)) exists |= t.has("uid") && user != null;
                page.addProperty("exists", exists ? 1 : 0);
                return page;
            }
            case "addApprovalType":
            case "editApprovalType":
                return generic(action, approvalForm(req));
            case "approvalList":
                return approvals(req, user);
            case "approvalDetail":
                return approvalDetail(generic(action, req).getAsJsonObject(), user);
            case "addReimbursementApproval":
                return generic(action, application(req, user));
            case "approvalHandle":
                return handled(req, user);
            case "approvalBatchHandle": // the applications listed (batch_approval_id, comma-joined) paid from the account
                for (String id : str(req, "batch_approval_id").split(","))
                    paid(byId("approval", one("approval_id", new JsonPrimitive(id.trim()))), account(str(req, "bank_account_id")));
                return new JsonObject();
            case "staffList": // the pickers by role send list_type 2 and read staff_list as role groups; the others read it flat
                if (!str(req, "list_type").equals("2")) return page(staffMatching(req), req, "staff_list");
                return str(req, "capacity").equals("1") ? ownerFirst(staffByRole(req), user) : staffByRole(req);
            case "setUseCoWalletStaff": // 订单配置's pickers: the staff named (staff_id, comma-joined) hold the flag, the others not
            case "setApprovalPoundOrderStaff":
            case "setPayFreightStaff":
                for (JsonObject s : store("staff"))
                    s.addProperty(STAFF_FLAG.get(action.substring(3)), listed(str(req, "staff_id"), str(s, "id")) ? 1 : action.equals("setUseCoWalletStaff") ? 2 : 0);
                return new JsonObject();
            case "setOrderAppointPermission": // 自己派单: the roles sent (role_id, comma-joined; "" none) in place of the earlier, one record each as data.json names it
                store("orderAppointPermission").clear();
                for (JsonObject r : store("role"))
                    if (listed(str(req, "role_id"), str(r, "role_id"))) {
                        JsonObject kept = one("role_id", new JsonPrimitive(Integer.parseInt(str(r, "role_id"))));
                        kept.add("role_name", r.get("role_name"));
                        insert("orderAppointPermission", kept);
                    }
                return new JsonObject();
            case "getOrderAppointPermission": // in the roles' order
                return page(store("orderAppointPermission"), req, null);
            case "getUseCoWalletStaff": // the staff holding the flag
            case "getApprovalPoundOrderStaff":
            case "getPayFreightStaff": {
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject s : store("staff")) if (num(s, STAFF_FLAG.get(action.substring(3))) == 1) hits.add(s);
                return page(hits, req, null);
            }
            case "acctTradeMsg":
                return trade(req);
            case "acctRecharge":
            case "acctWithdraw":
                return moved(action, req);
            case "acctFrozeRecordList": { // the header reads the account's frozen balance beside its records
                JsonObject page = generic(action, req).getAsJsonObject(), acct = account(str(req, "user_account_no"));
                page.addProperty("user_account_froze_balance", String.format("%.2f", num(acct, "user_account_froze_balance")));
                return page;
            }
            case "acctbillingDetails": { // the bills of the month sent (their create_time), of the type sent (1 income, 2
                // expense: the amount's sign), with the month's income and expense (disburse)
                List<JsonObject> bills = new ArrayList<>();
                double income = 0, disburse = 0;
                for (JsonObject b : dated(filter(store("acctBilling"), req), str(req, "month") + "-01", str(req, "month") + "-31")) {
                    double amount = num(b, "payment_amount");
                    if (amount > 0) income += amount; else disburse -= amount;
                    if (!str(req, "type").equals(amount > 0 ? "2" : "1")) bills.add(b);
                }
                JsonObject page = page(bills, req, null);
                page.addProperty("income", String.format("%.2f", income));
                page.addProperty("disburse", String.format("%.2f", disburse));
                return page;
            }
            case "totalIncome": // 收入明细 / 支出明细: the rows of the days start_time..end_time sent
            case "totalExpend":
                return page(dated(filter(store(action), req), str(req, "start_time"), str(req, "end_time")), req, null);
            case "acctList": { // the signed-in user's own accounts (reg_phone) and their company's (in its name): its owner's (whose
                // entry it is) and its staff's named in 企业钱包支付 (use_co_wallet 1)
                JsonObject company = user == null ? null : user.getAsJsonObject("role_info").getAsJsonObject("company");
                JsonObject staff = user == null ? null : byId("staff", one("id", user.getAsJsonObject("role_info").get("staff_id")));
                if (staff != null && num(staff, "use_co_wallet") != 1 && !str(user.getAsJsonObject("settled"), "audit_id").equals(str(company, "co_id"))) company = null;
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject a : filter(store("acct"), req))
                    if (user != null && str(a, "reg_phone").equals(str(user.getAsJsonObject("base_info"), "phone"))
                            || company != null && str(a, "user_account_name").equals(str(company, "company_name"))) mine.add(a);
                return accounts(page(mine, req, null));
            }
            case "saveAcct": { // the bank's part: an application passed (status 4) has a small amount sent to its card
                JsonElement saved = generic(action, req);
                cardPaySent(account(str(req, "user_account_no")));
                return saved;
            }
            case "checkBindCoBankCardPay":
                return cardPayChecked(req);
            case "acctRevoke": { // an application not opened is withdrawn: the wallet offers 开通钱包 again
                JsonObject acct = account(str(req, "user_account_no"));
                if (acct == null || num(acct, "user_account_status") == 3) throw new Fail(FAIL, "记录不存在");
                store("acct").remove(acct);
                return new JsonObject();
            }
            case "costList":
            case "costDetail":
                return costs(action, req);
            case "getAppletWebUrl": { // a share page's URL on this host, from the kind (type) and record (id) sent
                JsonObject r = new JsonObject();
                r.addProperty("url", "http://" + host + "/share?type=" + str(req, "type") + "&id=" + str(req, "id"));
                return r;
            }
            case "qrCodeLogin":
                return qrCodeLogin(req);
            case "matchingSg":
                return matchingSg(req);
            case "getTruckSourceList": { // the "all" tab sends status 0
                JsonObject r = req.deepCopy();
                if (str(r, "status").equals("0")) r.remove("status");
                return truckSources(generic(action, r));
            }
            case "getTsDetail":
            case "truckSourceDetail":
                return truckSources(generic(action, req));
            case "truckSourceHall":
            case "matchingTruckSource":
                return truckSources(page(hall(req), req, null));
            case "addTruckSource": { // published at once (发布中); the form reads the new source's id as ts_id
                JsonObject r = req.deepCopy();
                r.addProperty("status", 1);
                r.addProperty("status_name", "发布中");
                JsonObject saved = generic(action, r).getAsJsonObject();
                saved.add("ts_id", saved.get("id"));
                return saved;
            }
            case "operateTruckSource": { // 下架 / 上架 (truck_source_id only): 发布中 and 已下架 switch
                JsonObject ts = byId("truckSource", req);
                if (ts == null) throw new Fail(FAIL, "记录不存在");
                boolean up = num(ts, "status") == 2;
                ts.addProperty("status", up ? 1 : 2);
                ts.addProperty("status_name", up ? "发布中" : "已下架");
                return ts;
            }
            case "addSg":
            case "updateSgStatus":
                return source(action, req, user);
            case "batchAddSg": { // 智能发货: each of sg_list published as addSg publishes one, with the contact sent once for all and its goods name and price as the lists read them; answered with their ids (sg_key)
                JsonArray keys = new JsonArray();
                for (JsonElement e : req.getAsJsonArray("sg_list")) {
                    JsonObject sg = e.getAsJsonObject().deepCopy();
                    for (String k : new String[]{"sg_contact", "sg_contact_phone"}) put(sg, k, req.get(k));
                    put(sg, "sg_name", sg.get("goods_name"));
                    if (!str(sg, "expected_price").isEmpty()) sg.addProperty("expected_freight", plain(sg, "expected_price"));
                    keys.add(str(source("addSg", sg, user).getAsJsonObject(), "id"));
                }
                JsonObject out = new JsonObject();
                out.add("sg_key", keys);
                if (keys.size() > 0) out.add("last_sg_id", keys.get(keys.size() - 1));
                return out;
            }
            case "sgList":
            case "sgDetail":
                return sources(action, req, user);
            case "getSgNettingFreight":
                return nettingFreight(req);
            case "getUserCommissionConfig": { // the platform's cut (data.json "commission") in force: its rate and unit (1 a percent, as the screens read it)
                JsonObject fee = data.getAsJsonObject("commission"), r = new JsonObject();
                r.addProperty("status", 1);
                r.addProperty("value", new BigDecimal(str(fee, "commission_rate")));
                r.add("unit", fee.get("commission_unit"));
                return r;
            }
            case "discernIdCard": { // no recognition runs here: the side sent (1 the front, 2 the back) read as nothing, its fields empty for the user to type
                JsonObject r = new JsonObject();
                for (String k : str(req, "side").equals("2") ? new String[]{"sign_unit", "sign_time", "validity_time"}
                        : new String[]{"name", "idcard", "sex", "nation", "birthday", "address"}) r.addProperty(k, "");
                return r;
            }
            case "placeOrder":
                return takenOrder(req, user);
            case "orderList":
                return orders(req, user);
            case "orderDetail": {
                JsonObject shown = viewed(generic(action, req).getAsJsonObject(), user);
                payee(shown.getAsJsonObject("payment_info"));
                return shown;
            }
            case "getClientList":
            case "getClientDetail":
                return clients(generic(action, req));
            case "clientContractList": { // each contract as ContractModel reads it
                JsonObject page = generic(action, req).getAsJsonObject().deepCopy();
                for (JsonObject c : records(page)) contract(c);
                return page;
            }
            case "clientContractDetail": { // as the list answers it
                JsonObject c = generic(action, req).getAsJsonObject().deepCopy();
                return c.has("id") ? contract(c) : c;
            }
            case "sgTemplateList":
            case "sgTemplateDetail":
                return templates(generic(action, req));
            case "saveCoGoods": // the goods keep their category's name (goods_category_name, data.json attr goods_class) beside its id
                if (req.has("goods_category_id")) req.addProperty("goods_category_name", classNames("goods_class", str(req, "goods_category_id")));
                return generic(action, req);
            case "truckTeamDetail": { // a convoy that is one of the company's carriers answers its carrier_id
                JsonObject team = generic(action, req).getAsJsonObject().deepCopy();
                for (JsonObject c : store("carrier"))
                    if (str(c, "carrier_type").equals("1") && str(c, "id").equals(str(team, "id"))) team.add("carrier_id", c.get("carrier_id"));
                return team;
            }
            case "getTruckList": { // each truck named as its detail names it; a truck picker (option 3: a capacity's or a truck source's truck) leaves the trailers (truck_class 143) out
                List<JsonObject> trucks = new ArrayList<>();
                for (JsonObject t : filter(store("truck"), req)) if (!str(req, "option").equals("3") || !str(t, "truck_class").equals("143")) trucks.add(truckNamed(t));
                return page(trucks, req, null);
            }
            case "sgDataDiscern":
                return discerned(str(req, "sgData"));
            case "updateOrderStatus": {
                JsonElement done = generic(action, req);
                slips(req);
                cancelled(req, user);
                stepped(req);
                return done;
            }
            case "getOrderPayStatus":
                return freightPayStatus(req);
            case "orderBatchPay": // the orders listed (order_id, comma-joined) paid from the account sent
                for (String id : str(req, "order_id").split(","))
                    freightPaid(byId("order", one("order_id", new JsonPrimitive(id.trim()))), account(str(req, "bank_account_id")));
                return new JsonObject();
            case "promptPageStatusSave": { // kept with the user who saw the guide (promptPageStatus)
                JsonObject r = req.deepCopy();
                if (user != null) r.add("seen_by", user.getAsJsonObject("base_info").get("uid"));
                return generic(action, r);
            }
            case "promptPageStatus":
                return str(req, "prompt_type").matches("[2-6]") ? guideSeen(req, user) : generic(action, req);
            case "saveCapacity":
                return capacity(generic(action, req).getAsJsonObject());
            case "getOrderPoundList":
                return poundList(req);
            case "updateOrderPoundList":
                return poundEdited(req);
            default:
                return generic(action, req);
        }
    }

    private JsonElement sendCode(JsonObject req) {
        String phone = str(req, "phone");
        if (phone.isEmpty()) throw new Fail(FAIL, "请输入手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        JsonObject r = new JsonObject();
        r.addProperty("phone", phone);
        r.addProperty("code", code);
        return r;
    }

    /** Refuses unless the code is the one last sent to the phone; answers that phone's user. */
    private JsonObject checkCode(JsonObject req) {
        String phone = str(req, "phone");
        String code = firstNonEmpty(req, "code", "verify_code", "sms_code");
        if (phone.isEmpty() || code == null || !code.equals(codes.get(phone))) throw new Fail(FAIL, "验证码错误");
        for (JsonObject u : users.values())
            if (phone.equals(str(u.getAsJsonObject("base_info"), "phone"))) return u;
        JsonObject base = new JsonObject();
        base.addProperty("uid", String.valueOf(nextId++));
        base.addProperty("phone", phone);
        base.addProperty("real_name", "");
        base.addProperty("head_pic", "");
        JsonObject role = new JsonObject();
        for (String k : new String[]{"account_type", "role_id", "role_name", "staff_id", "staff_name"}) role.addProperty(k, "");
        role.addProperty("account_type", "1"); // not entered yet
        JsonObject settled = new JsonObject();
        for (String k : new String[]{"audit_id", "audit_msg", "audit_status", "audit_type"}) settled.addProperty(k, "");
        JsonObject u = new JsonObject();
        u.add("base_info", base);
        u.add("role_info", role);
        u.add("settled", settled);
        return u;
    }

    /**
     * attrList: the groups the request names (a group may hold variants keyed by the value sent), else all; the wallet
     * pay type (126) carries the signed-in user's bound card as bank_info.
     */
    private JsonObject attributes(JsonObject req, JsonObject user) {
        JsonObject all = data.getAsJsonObject("attr"), out = new JsonObject();
        for (String k : req.keySet()) {
            if (!all.has(k)) continue;
            JsonElement g = all.get(k);
            if (g.isJsonObject()) {
                JsonObject variants = g.getAsJsonObject();
                g = variants.has(str(req, k)) ? variants.get(str(req, k)) : variants.entrySet().iterator().next().getValue();
            }
            out.add(k, g);
        }
        if (out.size() == 0)
            for (Map.Entry<String, JsonElement> e : all.entrySet())
                out.add(e.getKey(), e.getValue().isJsonObject()
                        ? e.getValue().getAsJsonObject().entrySet().iterator().next().getValue() : e.getValue());
        JsonObject card = out.has("approval_pay_type") && user != null ? cardOf(str(user.getAsJsonObject("base_info"), "phone")) : null;
        if (card != null) {
            JsonObject bank = new JsonObject();
            bank.add("bank_name", card.get("bank_name"));
            bank.add("bank_card", card.get("bank_card_number"));
            JsonArray types = out.getAsJsonArray("approval_pay_type").deepCopy();
            for (JsonElement t : types) if (num(t.getAsJsonObject(), "class_id") == 126) t.getAsJsonObject().add("bank_info", bank);
            out.add("approval_pay_type", types);
        }
        return out;
    }

    // ---- mall ----

    /** The goods' price times the volume; no freight. */
    private static JsonObject mallAmount(JsonObject req) {
        String amount = String.format("%.2f", num(req, "v_mall_goods_price") * num(req, "v_mall_order_volume", 1));
        JsonObject out = new JsonObject();
        out.addProperty("v_mall_order_goods_price", amount);
        out.addProperty("v_mall_order_freight", "0.00");
        out.addProperty("v_mall_order_amount", amount);
        return out;
    }

    /**
     * Placing or paying a mall order: the order the request names, else a new one for the goods (unpaid, status 10,
     * with 30 minutes to pay). WeChat and Alipay pay nothing here: the order stays unpaid, and the answer carries no
     * payment (a wallet pays it: mallPaid).
     */
    private JsonObject mallOrder(JsonObject req) {
        JsonObject order = byId("vMallOrder", req);
        if (order != null) return order;
        namedButMissing("vMallOrder", req, "");
        JsonObject goods = byId("vMallGoods", req), fields = new JsonObject();
        if (goods == null) throw new Fail(FAIL, "商品不存在");
        for (String k : new String[]{"co_id", "co_name", "v_mall_goods_name", "v_mall_goods_desc", "v_mall_goods_price"})
            if (goods.has(k)) fields.add(k, goods.get(k));
        JsonArray images = goods.has("v_mall_goods_image") ? goods.getAsJsonArray("v_mall_goods_image") : new JsonArray();
        if (images.size() > 0) fields.add("v_mall_goods_image", images.get(0));
        for (Map.Entry<String, JsonElement> e : req.entrySet())
            if (e.getKey().startsWith("v_mall_")) fields.add(e.getKey(), e.getValue());
        JsonObject amount = mallAmount(fields);
        for (String k : amount.keySet()) fields.add(k, amount.get(k));
        fields.addProperty("v_mall_order_status", 10);
        fields.addProperty("v_mall_order_time_left", 1800);
        return insert("vMallOrder", fields);
    }

    /** vMallPayeeInfo: whom a wallet pays for the goods: the seller (its co_name) at the wallet account its payee
     *  channels were saved with (payee_user_account_no), for the goods (货款支付) by 钱包支付. */
    private JsonObject mallPayee(JsonObject req) {
        JsonObject goods = byId("vMallGoods", req), out = new JsonObject();
        if (goods == null) throw new Fail(FAIL, "商品不存在");
        List<JsonObject> channels = filter(store("vMallGoodsPayeeChannel"), one("v_mall_goods_id", goods.get("id")));
        out.addProperty("payee_user_account_no", channels.isEmpty() ? "" : str(channels.get(0), "payee_user_account_no"));
        out.addProperty("payee_name", str(goods, "co_name"));
        out.addProperty("amount_info", "货款支付");
        out.addProperty("payee_method", "钱包支付");
        return out;
    }

    /**
     * vMallPayWallet, confirmed with the code: the unpaid order its trade (acctTradeMsg) placed or named is paid from
     * that trade's account, refused past its available balance; the amount leaves the account as a bill and the
     * order is paid (status 20, payment_time now) by 钱包支付, answered as MallPayWalletModel reads it.
     */
    private JsonObject mallPaid(JsonObject req) {
        JsonObject order = byId("vMallOrder", req), acct = null;
        if (order == null || num(order, "v_mall_order_status") != 10) throw new Fail(FAIL, "订单不可支付");
        for (JsonObject t : store("acctTrade")) if (str(t, "v_mall_order_id").equals(str(order, "id"))) acct = account(str(t, "user_account_no"));
        double amount = num(order, "v_mall_order_amount");
        if (acct == null) throw new Fail(FAIL, "账户有误");
        if (amount > num(acct, "user_account_balance") - num(acct, "user_account_froze_balance")) throw new Fail(FAIL, "可用余额不足");
        book(acct, -amount, "商城支付 " + str(order, "v_mall_goods_name"), "order_type", 2, order.get("id"));
        order.addProperty("v_mall_order_status", 20);
        order.addProperty("payment_channel_name", "钱包支付");
        order.addProperty("payment_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return order;
    }

    /** vMallOrderDetail: the order with its delivery address as the detail reads it (v_mall_delivery_name, phone, and
     *  area: region and street), from the address it names (v_mall_delivery_address_id), else as sent with it. */
    private JsonObject mallOrderDetail(JsonObject req) {
        JsonObject order = generic("vMallOrderDetail", req).getAsJsonObject().deepCopy();
        JsonObject address = byId("vMallDelivery", one("v_mall_delivery_address_id", order.get("v_mall_delivery_address_id")));
        JsonObject from = address != null ? address : order;
        for (String k : new String[]{"v_mall_delivery_name", "v_mall_delivery_phone"}) order.addProperty(k, str(from, k));
        order.addProperty("v_mall_delivery_area", placeName(str(from, "v_mall_delivery_region_id"), " ") + str(from, "v_mall_delivery_address"));
        return order;
    }

    // ---- interaction and alliance ----

    /** A user's post: type 1, its content and image paths, under "info" too (the list reads it there, the detail flat). */
    private JsonObject post(JsonObject req, JsonObject user) {
        JsonObject post = new JsonObject();
        post.addProperty("type", 1);
        post.addProperty("content", str(req, "content"));
        post.add("images", paths(req.get("images")));
        author(post, user);
        post.add("info", post.deepCopy());
        return insert("newsInteraction", post);
    }

    /**
     * An entry of a user's messages (newsInteractionLog, PostMessageListActivity): type 1 a like of their post, 2 of
     * their comment, 3 of their reply, 4 a comment on their post, 5 a reply to their comment; for the writer (to_uid) of
     * what was liked or answered, by the signed-in user (name and picture), naming the post (id) and its cover (first
     * picture, else its text). A like sent again takes it back; one's own doings make none.
     */
    private JsonObject logged(int type, JsonObject post, JsonObject target, JsonObject user, String content) {
        if (post == null || target == null || user == null || str(target, "uid").equals(str(user.getAsJsonObject("base_info"), "uid")))
            return new JsonObject();
        JsonObject entry = one("to_uid", target.get("uid"));
        entry.addProperty("type", type);
        entry.addProperty("target_id", str(target, "id"));
        author(entry, user);
        if (type <= 3 && store("newsInteractionLog").removeIf(e -> num(e, "type") == type && str(e, "target_id").equals(str(entry, "target_id"))
                && str(e, "uid").equals(str(entry, "uid")))) return new JsonObject();
        entry.addProperty("content", content);
        JsonArray images = post.has("images") && post.get("images").isJsonArray() ? post.getAsJsonArray("images") : new JsonArray();
        entry.addProperty("cover_pic", images.size() > 0 ? images.get(0).getAsString() : "");
        entry.addProperty("cover_text", str(post, "content"));
        JsonObject saved = insert("newsInteractionLog", entry);
        saved.add("id", post.get("id"));
        return saved;
    }

    /** A post as the viewer reads it: its likes_count, and is_likes 2 if the viewer is among its likers, else 1. */
    private static JsonObject liked(JsonObject post, JsonObject user) {
        JsonObject out = post.deepCopy();
        JsonArray likers = post.has("likers") ? post.getAsJsonArray("likers") : new JsonArray();
        out.addProperty("likes_count", likers.size());
        out.addProperty("is_likes", user != null && likers.contains(user.getAsJsonObject("base_info").get("uid")) ? 2 : 1);
        return out;
    }

    /** The signed-in author's uid, name and picture on a post or comment. */
    private static void author(JsonObject rec, JsonObject user) {
        if (user == null) return;
        JsonObject base = user.getAsJsonObject("base_info");
        rec.add("uid", base.get("uid"));
        rec.addProperty("nick_name", str(base, "real_name").isEmpty() ? str(base, "phone") : str(base, "real_name"));
        rec.add("head_pic", base.get("head_pic"));
    }

    /**
     * The alliance around a place: its members of the classes asked (co_class "8,9,...") matching the keyword, with
     * the goods and trucks on the map; each a page.
     */
    private JsonObject park(JsonObject req) {
        JsonObject kw = new JsonObject();
        for (String k : KEYWORDS) if (req.has(k)) kw.add(k, req.get(k));
        String classes = "," + str(req, "co_class") + ",";
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject m : filter(store("allianceMember"), kw))
            if (classes.equals(",,") || classes.contains("," + str(m, "co_class_id") + ",")) members.add(m);
        JsonObject out = new JsonObject();
        out.add("company_list", page(members, req, null));
        out.add("sg_list", page(filter(store("sg"), kw), req, null));
        out.add("truck_list", page(filter(store("truck"), kw), req, null));
        return out;
    }

    /** The fleet's trucks on the map (trailers, truck_class 143, aside; a truck_no narrows them, a truck_status 1 working,
     *  2 idle, 3 offline picks those; 0 or none all), each as its detail answers it, with the counts by state: working, idle, offline. */
    private JsonObject spread(JsonObject req) {
        List<JsonObject> trucks = new ArrayList<>();
        int working = 0, idle = 0, offline = 0;
        for (JsonObject t : filter(store("truck"), new JsonObject())) {
            if (!str(t, "truck_no").contains(str(req, "truck_no")) || str(t, "truck_class").equals("143")) continue;
            int state = num(t, "is_online") == 0 ? 3 : num(t, "is_working") == 1 ? 1 : 2;
            if (num(req, "truck_status") > 0 && num(req, "truck_status") != state) continue;
            trucks.add(spreadDetail(t));
            if (state == 3) offline++;
            else if (state == 1) working++;
            else idle++;
        }
        JsonObject all = new JsonObject();
        all.addProperty("limit", Math.max(1, trucks.size()));
        JsonObject out = page(trucks, all, null);
        out.addProperty("count_all", String.valueOf(trucks.size()));
        out.addProperty("count_is_working", String.valueOf(working));
        out.addProperty("count_idle", String.valueOf(idle));
        out.addProperty("count_offline", String.valueOf(offline));
        return out;
    }

    /** truckSpreadDetail: the truck with its capacity's name and trailer (capacity_name, trailer_no) and the driver and
     *  escort the capacity binds to it (driver, supercargo: staff_id, name, phone). */
    private JsonObject spreadDetail(JsonObject truck) {
        JsonObject out = truck.deepCopy();
        for (JsonObject c : store("capacity"))
            if (str(c, "tid").equals(str(truck, "id"))) {
                for (String k : new String[]{"capacity_name", "trailer_no"}) if (c.has(k)) out.add(k, c.get(k));
                for (String role : new String[]{"driver", "supercargo"})
                    if (c.has(role + "_staff_name")) {
                        JsonObject staff = new JsonObject();
                        staff.add("staff_id", c.get(role + "_staff_id"));
                        staff.add("name", c.get(role + "_staff_name"));
                        staff.add("phone", c.get(role + "_staff_phone"));
                        out.add(role, staff);
                    }
            }
        return out;
    }

    /**
     * addAppointSg: the order a dispatch sends flat (AddAppointSgBean), kept in the "order" store as the order list
     * and detail read it (OrderListBean): base_info, payment_info and carrier_info hold the sent fields (the goods class
     * also by its name, sg_class_name; the driver also as driver_name / driver_phone
     * and the truck as truck_no: the ones typed in, else the own capacity's, its source as truck_source (the stored
     * truck's source, 3 外协 for one typed in), with its
     * supercargo as supercargo_name / supercargo_phone; an outside driver's licences typed in as driver_license /
     * vehicle_license; an outsourced order whose driver types in its carrier
     * (order_type 2, assistance_enter_way 2) assistance_driver_enter "0"; the outside carrier sent in carrier[] (外协承运商)
     * its first one's fields where the flat ones are absent (freight, freight_unit, carrier_id; its contact and
     * capacity_carrier_phone as the driver's, and as carrier_info's creator_contact / creator_phone);
     * payment_info's bank_account_id the paying account sent, else none), address_info a row per "to" place beside
     * the loading place (from_info / to_info "" when no detailed address was sent), status_info 10 (待接单);
     * sg_add_way the way it came (1 a taken source, 2 派单, 3 a contract) with its order_category (货源 2, 派单 1,
     * 合同 3) and current_user_type (the taker 1, else the dispatcher 3); the one who made it (its dispatcher; a
     * taken source keeps its publisher) as create_uid, creator_contact and creator_phone. Its places join the
     * address history. Answers {order_id, order_id_str}.
     */
    private JsonObject appointedOrder(JsonObject req, int way, int userType, JsonObject user) {
        JsonObject plain = new JsonObject(), from = new JsonObject(), order = new JsonObject(), status = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.entrySet())
            if (e.getValue().isJsonPrimitive() && !e.getKey().equals("token")) plain.add(e.getKey(), e.getValue());
        JsonElement carriers = req.get("carrier");
        JsonObject hired = carriers != null && carriers.isJsonArray() && carriers.getAsJsonArray().size() > 0 ? carriers.getAsJsonArray().get(0).getAsJsonObject() : null;
        if (hired != null)
            for (Map.Entry<String, JsonElement> e : hired.entrySet()) if (!plain.has(e.getKey())) plain.add(e.getKey(), e.getValue());
        long id = nextId++;
        plain.addProperty("order_id", id);
        plain.addProperty("order_number", String.valueOf(id));
        plain.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        plain.addProperty("sg_add_way", way);
        plain.addProperty("order_category", way == 2 ? 1 : way == 1 ? 2 : 3);
        plain.addProperty("current_user_type", userType);
        put(plain, "sg_class_name", new JsonPrimitive(classNames("sg_class", str(plain, "sg_class_id"))));
        if (num(plain, "order_type") == 2 && num(plain, "assistance_enter_way") == 2) plain.addProperty("assistance_driver_enter", "0"); // until the driver's entry (2005)
        if (user != null) {
            JsonObject maker = new JsonObject();
            author(maker, user);
            put(plain, "create_uid", maker.get("uid"));
            put(plain, "creator_contact", maker.get("nick_name"));
            put(plain, "creator_phone", user.getAsJsonObject("base_info").get("phone"));
        }
        JsonObject carrier = plain.deepCopy(), capacity = byId("capacity", req), own = capacity == null ? new JsonObject() : capacity;
        String driver = firstNonEmpty(plain, "driverName", "assistance_driver_name", "contact"), phone = firstNonEmpty(plain, "driverPhone", "assistance_driver_phone", "capacity_carrier_phone");
        carrier.addProperty("driver_name", driver != null ? driver : str(own, "driver_staff_name"));
        carrier.addProperty("driver_phone", phone != null ? phone : str(own, "driver_staff_phone"));
        carrier.addProperty("truck_no", capacity != null ? str(capacity, "truck_no") : firstNonEmpty(req, "assistance_truck_no"));
        JsonObject truck = byId("truck", one("tid", own.get("tid")));
        carrier.add("truck_source", truck != null ? truck.get("source") : capacity == null && firstNonEmpty(req, "assistance_truck_no") != null ? new JsonPrimitive(3) : null);
        for (String k : new String[]{"driver_license", "vehicle_license"}) if (firstNonEmpty(plain, "assistance_" + k) != null) carrier.add(k, plain.get("assistance_" + k));
        if (capacity != null) carrier.add("supercargo_name", capacity.get("supercargo_staff_name"));
        if (capacity != null) carrier.add("supercargo_phone", capacity.get("supercargo_staff_phone"));
        if (hired != null) { // the payer's card names the outside carrier
            carrier.add("creator_contact", hired.get("contact"));
            carrier.add("creator_phone", hired.get("capacity_carrier_phone"));
        }
        for (Map.Entry<String, JsonElement> e : plain.entrySet()) if (e.getKey().startsWith("from_")) from.add(e.getKey(), e.getValue());
        JsonArray rows = new JsonArray();
        if (req.has("to") && req.get("to").isJsonArray())
            for (JsonElement to : req.getAsJsonArray("to")) rows.add(row(from, to));
        for (JsonElement r : rows) for (String k : new String[]{"from_info", "to_info"}) put(r.getAsJsonObject(), k, new JsonPrimitive(""));
        history(rows);
        status.addProperty("order_status", 10);
        status.addProperty("order_status_name", "待接单");
        order.addProperty("id", id);
        order.addProperty("order_id", id);
        order.add("base_info", plain);
        order.add("payment_info", plain.deepCopy());
        order.getAsJsonObject("payment_info").addProperty("bank_account_id", str(req, "bank_account_id"));
        payeeChannel(req, hired, order.getAsJsonObject("payment_info"));
        order.add("carrier_info", carrier);
        order.add("address_info", rows);
        order.add("status_info", status);
        store("order").add(order);
        JsonObject out = new JsonObject();
        out.addProperty("order_id", id);
        out.addProperty("order_id_str", String.valueOf(id));
        return out;
    }

    /** payment_info.payee_channel of a dispatched order: one the dispatch chose to pay online (payment_channel 1, flat or
     *  on its carrier, as the contract dispatch sends it) is paid into the payee's wallet, channel 3 (the channel
     *  批量支付's 全选 takes; it caps channels 2 and 4 at 4 and 15 orders), named when the order is read (payee); an
     *  offline channel (2, 3) has no payee channel. */
    private void payeeChannel(JsonObject req, JsonObject carrier, JsonObject payment) {
        if (!plain(req, "payment_channel").equals("1") && !plain(carrier, "payment_channel").equals("1")) return;
        payment.addProperty("payee_channel", 3);
    }

    /** An order's payee channel 3 (payment_info) as it is read, named as the payment dialog and its payee list read it
     *  (card_name, card_tel_no, card_virlAcctNo) from the carrier's wallet: the account whose reg_phone is the order's
     *  capacity_carrier_phone, opened before or after dispatch. */
    private void payee(JsonObject payment) {
        JsonObject wallet = walletOf(str(payment, "capacity_carrier_phone"));
        if (wallet == null || !plain(payment, "payee_channel").equals("3")) return;
        put(payment, "card_name", wallet.get("user_account_name"));
        put(payment, "card_tel_no", wallet.get("reg_phone"));
        put(payment, "card_virlAcctNo", wallet.get("user_acct_virlAcctNo"));
    }

    /** The bank card bound for [phone]: the (last) bankAccount of that mobile_phone, else null. */
    private JsonObject cardOf(String phone) {
        JsonObject card = null;
        for (JsonObject c : store("bankAccount")) if (!phone.isEmpty() && phone.equals(str(c, "mobile_phone"))) card = c;
        return card;
    }

    /** The wallet opened for [phone]: the (last) account of that reg_phone, else null. */
    private JsonObject walletOf(String phone) {
        JsonObject acct = null;
        for (JsonObject a : store("acct")) if (!phone.isEmpty() && phone.equals(str(a, "reg_phone"))) acct = a;
        return acct;
    }

    /**
     * Names the place a key holds as comma-joined area ids (from_id, to_id, a route's X_area, area_id, district), where
     * the record doesn't already: side+province/city/town (the names; a route's X_area gives the ids, as its bean
     * reads them), side+level+"_id" and side+level+"_name" up the deepest area's chain, and the key's stem+"_name" all
     * the names joined (from_id: from_name, area_id: area_name, from_area: from_area_name).
     */
    private void placeNames(JsonObject row, String key) {
        String side = key.equals("area_id") || key.equals("district") ? "" : key.substring(0, key.lastIndexOf('_') + 1);
        String[] levels = {"province", "city", "town"};
        List<JsonObject> chain = chain(str(row, key));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chain.size() && i < 3; i++) {
            JsonObject a = chain.get(i);
            names.add(str(a, "name"));
            put(row, side + levels[i], a.get(key.endsWith("_area") ? "id" : "name"));
            put(row, side + levels[i] + "_id", a.get("id"));
            put(row, side + levels[i] + "_name", a.get("name"));
        }
        if (!names.isEmpty()) put(row, key.replaceAll("_id$", "") + "_name", new JsonPrimitive(String.join(" ", names)));
    }

    /** The chain (province first) of the deepest known area among comma-joined ids; empty when none is known. */
    private List<JsonObject> chain(String ids) {
        JsonObject deepest = null;
        for (String id : ids.split(","))
            if (rawArea(id.trim()) != null && (deepest == null || level(rawArea(id.trim())) > level(deepest))) deepest = rawArea(id.trim());
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject x = deepest; x != null; x = rawArea(str(x, "pid"))) chain.add(0, x);
        return chain;
    }

    // ---- areas: data.json "areas" is a flat list {id, pid, name, lat, lng}; provinces have pid 1 ----

    private List<JsonObject> areas() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("areas")) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject rawArea(String id) {
        for (JsonObject a : areas()) if (str(a, "id").equals(id)) return a;
        return null;
    }

    private int level(JsonObject a) {
        int n = 0;
        for (JsonObject x = a; x != null; x = rawArea(str(x, "pid"))) n++;
        return n;
    }

    /** One area as the beans read it: id, name, lat, lng, and extra {province, city, town} up its chain. */
    private JsonObject area(String id) {
        JsonObject a = rawArea(id);
        if (a == null) throw new Fail(FAIL, "地区不存在");
        JsonObject out = a.deepCopy(), extra = new JsonObject();
        String[] names = {"province", "city", "town"};
        List<JsonObject> chain = chain(id);
        for (int i = 0; i < chain.size() && i < 3; i++) extra.add(names[i], chain.get(i).deepCopy());
        out.add("extra", extra);
        out.addProperty("level", chain.size());
        return out;
    }

    private JsonObject areaData(JsonObject req) {
        String keyword = firstNonEmpty(req, "keyword"), level = firstNonEmpty(req, "level");
        String pid = firstNonEmpty(req, "region_id", "pid");
        JsonArray list = new JsonArray();
        JsonObject named = null;
        if (keyword != null)
            for (JsonObject a : areas())
                if (str(a, "name").equals(keyword) && (named == null || level(a) < level(named))) named = a;
        if (keyword != null && named != null && level(named) == 1) {
            // a province by name: its cities when level=city is asked, else its districts
            for (JsonObject a : areas()) {
                JsonObject p = rawArea(str(a, "pid"));
                boolean city = p == named, district = p != null && rawArea(str(p, "pid")) == named;
                if ("city".equals(level) ? city : district) list.add(area(str(a, "id")));
            }
        } else if (keyword != null) {
            for (JsonObject a : areas()) if (str(a, "name").contains(keyword)) list.add(area(str(a, "id")));
        } else {
            String parent = pid == null ? "1" : pid;
            for (JsonObject a : areas()) if (str(a, "pid").equals(parent)) list.add(area(str(a, "id")));
        }
        JsonObject out = new JsonObject();
        out.add("area_data", list);
        return out;
    }

    /** The district nearest to lat/lng, as AreaBean. */
    private JsonObject areaByCoordinate(JsonObject req) {
        double lat = num(req, "lat"), lng = num(req, "lng");
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonObject a : areas()) {
            if (level(a) != 3) continue;
            double d = Math.pow(num(a, "lat") - lat, 2) + Math.pow(num(a, "lng") - lng, 2);
            if (d < bestD) {
                bestD = d;
                best = a;
            }
        }
        JsonObject extra = area(str(best, "id")).getAsJsonObject("extra"), out = new JsonObject();
        for (String k : new String[]{"province", "city", "town"}) {
            out.add(k + "_id", extra.getAsJsonObject(k).get("id"));
            out.add(k + "_name", extra.getAsJsonObject(k).get("name"));
        }
        out.addProperty("address", str(extra.getAsJsonObject("province"), "name")
                + str(extra.getAsJsonObject("city"), "name") + str(extra.getAsJsonObject("town"), "name"));
        out.addProperty("lat", lat);
        out.addProperty("lng", lng);
        return out;
    }

    /** A truck (a copy) as its detail and its list read it: its type's name and is_tank (a trailer's type is its truck_type),
     * its review (under review until set) and whether it is at work (not until set). */
    private JsonObject truckNamed(JsonObject rec) {
        JsonObject out = rec.deepCopy(), attr = data.getAsJsonObject("attr");
        if (str(out, "truck_type").isEmpty() && !str(out, "trailer_type").isEmpty()) out.add("truck_type", out.get("trailer_type"));
        JsonArray types = new JsonArray();
        if (str(out, "truck_class").equals("143")) types = attr.getAsJsonArray("trailer_class");
        else for (JsonElement g : attr.getAsJsonArray("truck_class")) types.addAll(g.getAsJsonObject().getAsJsonArray("list"));
        for (JsonElement t : types)
            if (str(t.getAsJsonObject(), "class_id").equals(str(out, "truck_type"))) {
                out.add("truck_type_name", t.getAsJsonObject().get("class_name"));
                out.add("is_tank", t.getAsJsonObject().get("is_tank"));
            }
        if (!out.has("audit_status")) out.addProperty("audit_status", "1"); // not yet reviewed
        if (!out.has("is_working")) out.addProperty("is_working", "0");
        return out;
    }

    /** A truck as its detail bean reads it: named as its list names it (truckNamed), sg_class ids as [{id, name}], the
     * permits it was saved with as cert_list (6 road transport permit, 7 driving licence), its policies (insure) as
     * InsureDTO reads them (class and company named, insure_code, start_time / end_time in Unix seconds) and its work so
     * far (count: its orders done, their freight, tons and hours, and since when it is settled). */
    private JsonObject truckInfo(JsonObject rec) {
        JsonObject out = truckNamed(rec);
        JsonObject attr = data.getAsJsonObject("attr");
        if (out.has("sg_class") && out.get("sg_class").isJsonPrimitive()) {
            JsonArray classes = new JsonArray();
            for (String id : str(out, "sg_class").split(","))
                for (JsonElement c : attr.getAsJsonArray("sg_class"))
                    if (str(c.getAsJsonObject(), "class_id").equals(id.trim())) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", id.trim());
                        o.add("name", c.getAsJsonObject().get("class_name"));
                        classes.add(o);
                    }
            out.add("sg_class", classes);
        }
        if (!out.has("cert_list") && out.has("road_permit_no")) {
            JsonArray certs = new JsonArray();
            JsonObject permit = new JsonObject(), licence = new JsonObject();
            permit.addProperty("cert_class_id", 6);
            permit.add("cert_number", out.get("road_permit_no"));
            permit.add("cert_date_end", out.get("road_permit_due_date"));
            permit.add("cert_img", out.get("road_license"));
            licence.addProperty("cert_class_id", 7);
            licence.add("cert_img", out.get("vehicle_license"));
            certs.add(permit);
            certs.add(licence);
            out.add("cert_list", certs);
        }
        if (out.has("insure") && out.get("insure").isJsonArray()) // each policy as sent (insure_class, insure_no, insure_company, dates)
            for (JsonElement e : out.getAsJsonArray("insure")) {
                JsonObject i = e.getAsJsonObject();
                put(i, "insure_class_name", new JsonPrimitive(classNames("insure_class", str(i, "insure_class"))));
                put(i, "insure_company_name", new JsonPrimitive(classNames("insure_company", str(i, "insure_company"))));
                put(i, "insure_code", i.get("insure_no"));
                for (String k : new String[]{"start", "end"}) // the dates in Unix seconds
                    if (str(i, "insure_" + k).matches("\\d{4}-\\d{2}-\\d{2}"))
                        i.addProperty(k + "_time", java.time.LocalDate.parse(str(i, "insure_" + k)).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
            }
        if (!out.has("count")) { // its work so far: the orders it carried (carrier_info.truck_no) to 已完成 (50)
            JsonObject count = new JsonObject(), base = new JsonObject(), order = new JsonObject();
            BigDecimal revenue = BigDecimal.ZERO, weight = BigDecimal.ZERO;
            long total = 0, seconds = 0;
            for (JsonObject o : store("order")) {
                if (!str(o.getAsJsonObject("carrier_info"), "truck_no").equals(str(out, "truck_no")) || num(o.getAsJsonObject("status_info"), "order_status") != 50) continue;
                JsonObject info = o.getAsJsonObject("base_info");
                total++;
                revenue = revenue.add(BigDecimal.valueOf(freightDue(o)));
                weight = weight.add(BigDecimal.valueOf(num(info, "sg_weight")));
                if (!str(info, "depart_time").isEmpty() && !str(info, "unload_time").isEmpty()) // from 出车 to unloading (stepped)
                    seconds += java.time.Duration.between(java.time.LocalDateTime.parse(str(info, "depart_time").replace(' ', 'T')),
                            java.time.LocalDateTime.parse(str(info, "unload_time").replace(' ', 'T'))).getSeconds();
            }
            base.add("settled_time", out.get("create_time")); // since it was added
            base.addProperty("work_time", BigDecimal.valueOf(seconds).divide(BigDecimal.valueOf(3600), 2, java.math.RoundingMode.UP).doubleValue()); // a part of an hour begun counts
            base.addProperty("work_weight", weight.stripTrailingZeros().toPlainString());
            order.addProperty("revenue", fen(revenue));
            order.addProperty("total", String.valueOf(total));
            count.add("base", base);
            count.add("order", order);
            out.add("count", count);
        }
        return out;
    }

    /** findBankName: is_subbranch=1 pages the branches of a bank; otherwise banks grouped by initial plus hot banks. */
    private JsonObject banks(JsonObject req) {
        String bank = firstNonEmpty(req, "bank_name");
        if ("1".equals(str(req, "is_subbranch"))) {
            String kw = firstNonEmpty(req, "bank_subbranch_name"), city = firstNonEmpty(req, "bank_city");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject b : store("bankBranch"))
                if ((bank == null || str(b, "bank").contains(bank) || bank.contains(str(b, "bank")))
                        && (kw == null || str(b, "bank_name").contains(kw))
                        && (city == null || str(b, "bank_city").contains(city) || city.contains(str(b, "bank_city"))))
                    hits.add(b);
            return page(hits, req, null);
        }
        Map<String, JsonArray> groups = new java.util.TreeMap<>();
        JsonArray hot = new JsonArray();
        for (JsonObject b : store("bank")) {
            if (bank != null && !str(b, "bank_name").contains(bank)) continue;
            groups.computeIfAbsent(str(b, "py_initial"), k -> new JsonArray()).add(b.get("bank_name"));
            if (b.has("hot") && b.get("hot").getAsInt() == 1) {
                JsonObject h = new JsonObject();
                h.add("bank_name", b.get("bank_name"));
                h.addProperty("bank_img", str(b, "bank_img"));
                hot.add(h);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("py_initial", g.getKey());
            o.add("bank_name", g.getValue());
            list.add(o);
        }
        JsonObject out = page(list, new JsonObject(), null);
        out.add("hot_list", hot);
        out.addProperty("hot_count", hot.size());
        return out;
    }

    // ---- people, onboarding, fleet ----

    /**
     * saveStaff: the staff member as the form sent them (name, phone, role_id, dept_id, tid, id_card_num, cert_list),
     * kept with what the lists and the detail read: staff_name / staff_phone, the role's, department's and bound
     * truck's names, and the groups of the detail (base_info with the role as role_class_id / role_class_name and
     * staff_status 3, idle; real_name_info; cert_info; data_info, their papers; truck_info; company_info, the
     * signed-in user's company).
     */
    private JsonObject staffSaved(JsonObject saved, JsonObject user) {
        JsonObject rec = byId("staff", saved), base = new JsonObject(), real = new JsonObject();
        JsonObject role = byId("role", one("role_id", rec.get("role_id"))), dept = byId("dept", one("dept_id", rec.get("dept_id")));
        JsonObject truck = byId("truck", one("tid", rec.get("tid")));
        rec.add("staff_name", rec.get("name"));
        rec.add("staff_phone", rec.get("phone"));
        rec.addProperty("role_name", str(role, "role_name"));
        rec.addProperty("dept_name", str(dept, "dept_name"));
        if (truck != null) rec.add("truck_no", truck.get("truck_no"));
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) if (e.getValue().isJsonPrimitive()) base.add(e.getKey(), e.getValue());
        base.addProperty("role_class_id", str(rec, "role_id"));
        base.addProperty("role_class_name", str(role, "role_name"));
        base.addProperty("staff_status", "3");
        for (String k : new String[]{"id_card_front", "id_card_back"}) if (rec.has(k)) real.add(k, rec.get(k));
        real.add("id_card_number", rec.get("id_card_num"));
        rec.add("base_info", base);
        rec.add("real_name_info", real);
        rec.add("cert_info", rec.has("cert_list") ? rec.get("cert_list") : new JsonArray());
        if (!rec.has("data_info")) rec.add("data_info", new JsonArray()); // no contract or insurance papers yet
        if (truck != null) rec.add("truck_info", truck);
        if (user != null) rec.add("company_info", one("co_name", user.getAsJsonObject("role_info").has("company")
                ? user.getAsJsonObject("role_info").getAsJsonObject("company").get("company_name") : JsonNull.INSTANCE));
        return saved;
    }

    /**
     * deptGroupStaffList: each department with its people (the staff saved with a role) by role, those of no stored
     * department in the default one (default_dept 1); a keyword and role_id (comma-joined) narrow the people; the
     * page's staff_count counts them.
     */
    private JsonObject departments(JsonObject req) {
        String roles = str(req, "role_id"), kw = firstNonEmpty(req, "keyword");
        List<JsonObject> depts = new ArrayList<>();
        int count = 0;
        for (JsonObject d : filter(store("dept"), new JsonObject())) {
            if (req.has("default_dept") && num(d, "default_dept") != num(req, "default_dept")) continue; // the add screen asks for the default department's
            Map<String, JsonObject> byRole = new java.util.LinkedHashMap<>();
            for (JsonObject s : store("staff")) {
                JsonObject own = byId("dept", one("dept_id", s.get("dept_id")));
                if (!s.has("role_id") || (own == null ? num(d, "default_dept") != 1 : own != d)) continue;
                if ((!roles.isEmpty() && !listed(roles, str(s, "role_id"))) || (kw != null && !containsValue(s, kw))) continue;
                JsonObject role = byRole.computeIfAbsent(str(s, "role_id"), k -> new JsonObject());
                role.add("role_id", s.get("role_id"));
                role.add("role_name", s.get("role_name"));
                if (!role.has("staff_list")) role.add("staff_list", new JsonArray());
                role.getAsJsonArray("staff_list").add(s);
                count++;
            }
            JsonObject dept = d.deepCopy();
            JsonArray list = new JsonArray();
            for (JsonObject r : byRole.values()) list.add(r);
            dept.add("role_list", list);
            depts.add(dept);
        }
        JsonObject out = page(depts, req, "dept_list");
        out.addProperty("staff_count", count);
        return out;
    }

    /** The role with the name of the department stored for it (dept_id). */
    private JsonObject roleDept(JsonObject role) {
        if (role.has("dept_id")) role.addProperty("dept_name", str(byId("dept", one("dept_id", role.get("dept_id"))), "dept_name"));
        return role;
    }

    /** A new staff member's entry in the onboarding log (入职概览): not finished (onboarding_status 2), with the files of
     *  the company's newest onboarding set to sign. */
    private void entryLogged(JsonObject staff) {
        JsonObject log = new JsonObject();
        List<JsonObject> sets = filter(store("onBoardingFiles"), new JsonObject());
        log.add("staff_id", staff.get("id"));
        log.add("staff_name", staff.get("staff_name"));
        log.add("staff_phone", staff.get("staff_phone"));
        log.add("staff_role_id", staff.get("role_id"));
        log.add("staff_role_name", staff.get("role_name"));
        log.addProperty("onboarding_status", 2);
        log.addProperty("file_count", sets.isEmpty() || !sets.get(0).has("file_list") ? 0 : sets.get(0).getAsJsonArray("file_list").size());
        insert("onBoardingLog", log);
    }

    /**
     * The signed-in staff member's onboarding (the set getOnBoardingFiles answers, or the one config_id names):
     * onBoardingFileSignName signs the files named (file_ids) with the signature sent (sign_image) and answers the set,
     * every file with its file (sign_file), the ones to read too; submitOnBoarding finishes the entry (onboarding_status 1,
     * in the log too); resetOnBoarding starts it again, the signatures cleared.
     */
    private JsonObject onBoarding(String action, JsonObject req, JsonObject user) {
        List<JsonObject> sets = filter(store("onBoardingFiles"), req.has("config_id") ? one("config_id", req.get("config_id")) : new JsonObject());
        if (sets.isEmpty()) throw new Fail(FAIL, "记录不存在");
        JsonObject set = sets.get(0);
        boolean sign = action.equals("onBoardingFileSignName"), reset = action.equals("resetOnBoarding");
        JsonArray files = set.has("file_list") ? set.getAsJsonArray("file_list") : new JsonArray(), ids = req.has("file_ids") ? req.getAsJsonArray("file_ids") : new JsonArray();
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            boolean named = false;
            for (JsonElement id : ids) named |= f.has("file_id") && same(id.getAsJsonPrimitive(), f.getAsJsonPrimitive("file_id"));
            if (sign) f.add("sign_file", f.get("file_path"));
            if (sign && named) {
                f.addProperty("staff_is_sign", 1);
                f.add("sign_image", req.get("sign_image"));
            } else if (reset) {
                f.addProperty("staff_is_sign", 0);
                f.remove("sign_image");
                f.remove("sign_file");
            }
        }
        if (sign) return set;
        set.addProperty("onboarding_status", reset ? 2 : 1);
        String phone = user == null ? "" : str(user.getAsJsonObject("base_info"), "phone");
        for (JsonObject l : store("onBoardingLog")) if (!phone.isEmpty() && phone.equals(str(l, "staff_phone"))) l.addProperty("onboarding_status", reset ? 2 : 1);
        return new JsonObject();
    }

    /**
     * todoList (代办事宜): what waits on the signed-in user, as pages of TodoModel {id, title, title_ext, type, type_id}:
     * common, the applications awaiting their approval and their own onboarding not finished; order, the orders sent
     * to them as driver awaiting acceptance (待接单, not those of a source they took) and those at 待支付 whose buttons wait on them (确认磅单 at is_receipt 0 for
     * 8, or 3 holding order_approval_staff; 确认支付 at is_receipt 2 for 9, or 3 holding order_pay_staff), with the side
     * they view them from (current_user_type); total,
     * both counted.
     */
    private JsonObject todos(JsonObject user) {
        List<JsonObject> common = new ArrayList<>(), orders = new ArrayList<>();
        JsonObject toApprove = one("list_type", new JsonPrimitive("1")), all = new JsonObject(), out = new JsonObject();
        toApprove.addProperty("limit", Integer.MAX_VALUE);
        for (JsonObject a : records(approvals(toApprove, user)))
            common.add(todo(a.get("approval_id"), str(a, "approval_type_name") + " " + str(a, "submit_staff_name"), str(a, "approval_status_name"), "approval"));
        List<JsonObject> sets = filter(store("onBoardingFiles"), new JsonObject());
        if (user != null && !sets.isEmpty() && num(sets.get(0), "onboarding_status") == 2)
            common.add(todo(sets.get(0).get("config_id"), "员工入职", "未完成", "onboarding"));
        String phone = user == null ? "" : str(user.getAsJsonObject("base_info"), "phone");
        for (JsonObject o : filter(store("order"), new JsonObject())) { // the driver's orders to set out with; at 待支付 those whose buttons wait on the viewer (a flag's holder, else the creator)
            JsonObject seen = viewed(o, user).getAsJsonObject("base_info");
            if (!phone.isEmpty() && phone.equals(str(o.getAsJsonObject("carrier_info"), "driver_phone")) && num(o.getAsJsonObject("status_info"), "order_status") == 10 && str(o.getAsJsonObject("base_info"), "taker_uid").isEmpty()
                    || num(o.getAsJsonObject("status_info"), "order_status") == 40 && (str(seen, "current_user_type") + str(seen, "is_receipt") + str(seen, "order_approval_staff") + str(seen, "order_pay_staff")).matches("80..|92..|301.|32.1")) {
                orders.add(todo(o.get("order_id"), "订单 " + str(o.getAsJsonObject("base_info"), "order_number") + " " + str(o.getAsJsonObject("base_info"), "sg_name"),
                        str(o.getAsJsonObject("status_info"), "order_status_name"), "order"));
                orders.get(orders.size() - 1).add("current_user_type", seen.get("current_user_type"));
            }
        }
        all.addProperty("limit", Integer.MAX_VALUE);
        out.add("common", page(common, all, null));
        out.add("order", page(orders, all, null));
        out.addProperty("total", common.size() + orders.size());
        return out;
    }

    /** One to-do: its record's id (as id and type_id), its title, its state (title_ext) and its kind (type). */
    private static JsonObject todo(JsonElement id, String title, String state, String type) {
        JsonObject t = one("id", id);
        t.addProperty("title", title.trim());
        t.addProperty("title_ext", state);
        t.addProperty("type", type);
        t.add("type_id", id);
        return t;
    }

    /** roleDetail: the role with its permissions ticked as its last edit saved them (role_permission, comma-joined). */
    private static JsonObject roleDetail(JsonObject role) {
        JsonObject out = role.deepCopy();
        if (out.has("role_permission") && out.has("permission_list"))
            for (JsonElement p : out.getAsJsonArray("permission_list"))
                p.getAsJsonObject().addProperty("is_checked", listed(str(out, "role_permission"), str(p.getAsJsonObject(), "permission_id")) ? 1 : 0);
        return out;
    }

    /** A truck as saved, with the name of its source (data.json's belong_class: 自有, 自有(合作经营), 外协, as the truck's
     *  details name them) as the truck list reads it. */
    private JsonObject truckSource(JsonObject saved) {
        JsonObject rec = byId("truck", saved);
        for (JsonElement c : data.getAsJsonObject("attr").getAsJsonArray("belong_class"))
            if (str(c.getAsJsonObject(), "class_id").equals(str(rec, "source"))) rec.add("source_name", c.getAsJsonObject().get("class_name"));
        return saved;
    }

    /** A transport capacity as saved, with the names its rows read: truck_no and trailer_no of the stored trucks, and
     *  the name and phone of the stored staff it names as driver and escort. */
    private JsonObject capacity(JsonObject saved) {
        JsonObject rec = byId("capacity", saved);
        String[][] named = {{"tid", "truck", "truck_no", "truck_no"}, {"trailer_id", "truck", "trailer_no", "truck_no"},
                {"driver_staff_id", "staff", "driver_staff_name", "staff_name"}, {"driver_staff_id", "staff", "driver_staff_phone", "staff_phone"},
                {"supercargo_staff_id", "staff", "supercargo_staff_name", "staff_name"}, {"supercargo_staff_id", "staff", "supercargo_staff_phone", "staff_phone"}};
        for (String[] n : named) {
            JsonObject src = byId(n[1], one("id", rec.get(n[0])));
            if (src != null) rec.add(n[2], src.get(n[3]));
        }
        return saved;
    }

    /** internalControlData: the staff on the books, today's vehicle checks (drivingLog, check_driving_status 1 normal,
     *  2 abnormal) and the trucks none was sent for, and the examination plans under way today (started, not ended). */
    private JsonObject internalControl() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject p : filter(store("trainingPlan"), new JsonObject()))
            if (str(p, "plan_start_date").compareTo(today) <= 0 && (str(p, "plan_end_date").isEmpty() || str(p, "plan_end_date").compareTo(today) >= 0))
                plans.add(planCounts(p));
        Set<String> checked = new java.util.HashSet<>();
        int normal = 0, abnormal = 0, unchecked = 0;
        for (JsonObject c : dated(store("drivingLog"), today, today)) {
            checked.add(str(c, "truck_no"));
            normal += num(c, "check_driving_status") == 1 ? 1 : 0;
            abnormal += num(c, "check_driving_status") == 2 ? 1 : 0;
        }
        for (JsonObject t : trucks()) if (!checked.contains(str(t, "truck_no"))) unchecked++;
        JsonObject out = new JsonObject();
        out.addProperty("on_boarding_staff_count", store("staff").size());
        out.addProperty("normal_check_driving_count", normal);
        out.addProperty("abnormal_check_driving_count", abnormal);
        out.addProperty("not_submitted_truck_count", unchecked);
        out.add("plan_list", page(plans, new JsonObject(), null));
        return out;
    }

    /** A plan with its staff's counts: its people (trainingPlanStaff records of the plan, one per person and paper,
     *  told apart by phone), those who finished every paper (plan_status 1), and the share of papers finished; its
     *  dates also as plan_start_time / plan_end_time. */
    private JsonObject planCounts(JsonObject plan) {
        Map<String, Boolean> done = new HashMap<>();
        int finished = 0, all = 0;
        for (JsonObject s : filter(store("trainingPlanStaff"), one("plan_id", plan.get("id")))) {
            boolean ok = num(s, "plan_status") == 1;
            done.merge(str(s, "staff_phone"), ok, Boolean::logicalAnd);
            finished += ok ? 1 : 0;
            all++;
        }
        JsonObject out = plan.deepCopy();
        out.addProperty("plan_staff_count", done.size());
        out.addProperty("plan_finish_staff_count", java.util.Collections.frequency(done.values(), true));
        out.addProperty("finish_proportion", all == 0 ? 0 : finished * 100 / all);
        out.add("plan_finish_proportion", out.get("finish_proportion"));
        for (String k : new String[]{"start", "end"}) // the list's rows read the dates as plan_start_time / plan_end_time
            if (plan.has("plan_" + k + "_date")) put(out, "plan_" + k + "_time", plan.get("plan_" + k + "_date"));
        return out;
    }

    /**
     * An entry into the platform (companySettled, truckSettled, truckTeamSettled), kept as its store's record and put
     * on the signed-in user. A convoy: role_info.truck_team, account type 7; its record carries its classes' names (its area_id
     * is named in every answer), and the user as contact. A company: role_info.company, account type 2 (transport,
     * sent with its road transport permit), 4 (a chemical firm) or, for a mall service provider (company_type 235),
     * unchanged; its type named (company_type_name); its district, sent as area ids, kept as the places ([{id, name, ...}])
     * with their names, and its business categories (营运类别, sent as sg_class ids) as [{id, name}], its business scope (sent as ids of the
     * business classes by the transport entry, which sends business categories, and by a production firm, class 10, else
     * of the hazardous classes) and storage scope (warehouse
     * classes) the same way; a new one gets its default department (其他, default_dept 1). A signed-in user whose company
     * exists, sending none (企业详情's 编辑), edits that company. An
     * individual owner: account type 3. A company or owner's review is under way: its audit_id (the
     * record's id) and audit_type (2, 4, 8, 3) with audit_status 1 are the user's settled state (getSettledInfo).
     */
    private JsonObject entered(String action, JsonObject req, JsonObject user) {
        if (action.equals("companySettled") && user != null && user.getAsJsonObject("role_info").has("company") && byId("company", req) == null)
            req.add("co_id", user.getAsJsonObject("role_info").getAsJsonObject("company").get("co_id"));
        boolean newCompany = action.equals("companySettled") && byId("company", req) == null;
        JsonObject saved = generic(action, req).getAsJsonObject(), rec = byId(route(action)[1], saved);
        if (newCompany) { // its default department
            JsonObject dept = one("dept_name", new JsonPrimitive("其他"));
            dept.addProperty("default_dept", 1);
            insert("dept", dept);
            fixedForms(); // and the platform's fixed reimbursement forms
        }
        if (user == null) return saved;
        JsonObject role = user.getAsJsonObject("role_info"), base = user.getAsJsonObject("base_info");
        int audit = 3;
        if (action.equals("truckTeamSettled")) {
            rec.addProperty("sg_class_name", classNames("sg_class", str(rec, "sg_class")));
            rec.addProperty("contact", str(base, "real_name").isEmpty() ? str(base, "phone") : str(base, "real_name"));
            rec.add("phone", base.get("phone"));
            JsonObject team = one("team_id", rec.get("id"));
            team.add("team_name", rec.get("team_name"));
            role.add("truck_team", team);
            role.addProperty("account_type", "7");
            return saved;
        }
        if (action.equals("companySettled")) {
            if (rec.has("district") && rec.get("district").isJsonPrimitive()) { // sent as comma-joined area ids, read back as [{id, name}]
                JsonArray places = new JsonArray();
                for (String id : str(rec, "district").split(","))
                    if (rawArea(id.trim()) != null) places.add(rawArea(id.trim()).deepCopy());
                placeNames(rec, "district");
                rec.add("district", places);
            }
            if (rec.has("business_category") && rec.get("business_category").isJsonPrimitive()) { // 营运类别: sent as sg_class ids, read back as [{id, name}]
                JsonArray classes = new JsonArray();
                for (JsonElement c : data.getAsJsonObject("attr").getAsJsonArray("sg_class"))
                    if (listed(str(rec, "business_category"), str(c.getAsJsonObject(), "class_id"))) {
                        JsonObject sg = one("id", c.getAsJsonObject().get("class_id"));
                        sg.add("name", c.getAsJsonObject().get("class_name"));
                        classes.add(sg);
                    }
                rec.add("business_category", classes);
            }
            if (rec.has("business_scope") && rec.get("business_scope").isJsonPrimitive())
                rec.add("business_scope", classList(rec.has("business_category") || str(rec, "company_type").equals("10") ? "business_class" : "hazardous_class", str(rec, "business_scope")));
            if (rec.has("storage_scope") && rec.get("storage_scope").isJsonPrimitive())
                rec.add("storage_scope", classList("warehouse_class", str(rec, "storage_scope")));
            boolean mall = str(rec, "company_type").equals("235");
            audit = mall ? 8 : rec.has("road_transport_permit") ? 2 : 4;
            JsonObject company = one("co_id", new JsonPrimitive(str(rec, "id")));
            company.add("company_name", rec.get("company_name"));
            company.add("company_class_id", rec.get("company_type"));
            rec.addProperty("company_type_name", classNames("company_class", str(rec, "company_type")));
            company.addProperty("is_settled", 1);
            role.add("company", company);
            if (!mall) { // its owner, the company's 承运商老总 (role 31)
                role.addProperty("account_type", String.valueOf(audit));
                JsonObject owner = byId("role", one("role_id", new JsonPrimitive("31")));
                for (String k : new String[]{"role_id", "role_name"}) role.add(k, owner.get(k));
            }
        } else role.addProperty("account_type", "3");
        rec.add("audit_id", rec.get("id"));
        saved.add("audit_id", rec.get("id"));
        JsonObject settled = user.getAsJsonObject("settled");
        settled.add("audit_id", rec.get("id"));
        settled.addProperty("audit_status", "1");
        settled.addProperty("audit_type", audit);
        settled.addProperty("audit_msg", "");
        return saved;
    }

    /** The classes of an attrList group (data.json attr) the comma-joined ids name, as [{id, name}]. */
    private JsonArray classList(String group, String ids) {
        JsonArray out = new JsonArray();
        for (JsonElement c : data.getAsJsonObject("attr").getAsJsonArray(group))
            if (listed(ids, str(c.getAsJsonObject(), "class_id"))) {
                JsonObject named = one("id", c.getAsJsonObject().get("class_id"));
                named.add("name", c.getAsJsonObject().get("class_name"));
                out.add(named);
            }
        return out;
    }

    /** Whether the company's classes of the field ([{id, name}]) hold one of the comma-joined ids or names (none sent: any). */
    private static boolean holds(JsonObject company, String field, String ids) {
        if (ids.isBlank()) return true;
        if (company.has(field) && company.get(field).isJsonArray())
            for (JsonElement c : company.getAsJsonArray(field))
                if (listed(ids, str(c.getAsJsonObject(), "id")) || listed(ids, str(c.getAsJsonObject(), "name"))) return true;
        return false;
    }

    /** Whether the company's district (its places, [{id, ...}]) holds every area id of the comma-joined ids (none, or 0 (全国): any). */
    private static boolean inArea(JsonObject company, String ids) {
        List<String> places = new ArrayList<>();
        if (company.has("district") && company.get("district").isJsonArray())
            for (JsonElement p : company.getAsJsonArray("district")) places.add(str(p.getAsJsonObject(), "id"));
        for (String id : ids.split(","))
            if (!id.isBlank() && !id.trim().equals("0") && !places.contains(id.trim())) return false;
        return true;
    }

    /**
     * settledSuccessPrompt (入驻成功, sent the town_id of where the user is): company_data of the signed-in user's company
     * (co_id, co_name), its place among the entered companies (co_number), the city of town_id (city_name) and there: the
     * entered logistics (classes 8, 9), chemical (10, 11) and waste (12, 13) companies, the cargo sources published
     * loading (sg_count) and the truck sources published leaving (ts_count); for an individual owner's entry, trucker_data: the
     * entered truck's plate (truck_no) and the entry's place among the owners' entries (trucker_number).
     */
    private JsonObject successPrompt(JsonObject req, JsonObject user) {
        List<JsonObject> chain = chain(str(req, "town_id"));
        String city = chain.size() > 1 ? str(chain.get(1), "id") : "";
        JsonObject own = user == null || !user.getAsJsonObject("role_info").has("company") ? null
                : byId("company", one("co_id", user.getAsJsonObject("role_info").getAsJsonObject("company").get("co_id")));
        int number = 0, tran = 0, chem = 0, waste = 0, sg = 0, ts = 0;
        for (JsonObject c : store("company")) {
            if (own != null && num(c, "id") <= num(own, "id")) number++;
            if (!inArea(c, city)) continue;
            String type = str(c, "company_type");
            if (listed("8,9", type)) tran++;
            else if (listed("10,11", type)) chem++;
            else if (listed("12,13", type)) waste++;
        }
        for (JsonObject s : store("sg")) if (num(s, "sg_status") == 30 && inCity(str(s, "from_id"), city)) sg++;
        for (JsonObject t : store("truckSource")) if (num(t, "status") == 1 && inCity(str(t, "ts_from_city"), city)) ts++;
        JsonObject company = new JsonObject(), out = new JsonObject();
        company.add("co_id", own == null ? JsonNull.INSTANCE : own.get("id"));
        company.add("co_name", own == null ? JsonNull.INSTANCE : own.get("company_name"));
        company.addProperty("co_number", number);
        company.addProperty("city_name", chain.size() > 1 ? str(chain.get(1), "name") : "");
        company.addProperty("tran_co_count", tran);
        company.addProperty("chem_co_count", chem);
        company.addProperty("waste_co_count", waste);
        company.addProperty("sg_count", sg);
        company.addProperty("ts_count", ts);
        out.add("company_data", company);
        JsonObject settled = user == null ? null : user.getAsJsonObject("settled");
        JsonObject entry = settled != null && str(settled, "audit_type").equals("3") ? byId("truckSettled", one("id", settled.get("audit_id"))) : null;
        if (entry != null) { // an owner's entry: its plate and its place among the owners' entries
            JsonObject trucker = new JsonObject();
            int owners = 0;
            for (JsonObject t : store("truckSettled")) if (num(t, "id") <= num(entry, "id")) owners++;
            trucker.add("truck_no", entry.getAsJsonObject("truck_info").get("truck_no"));
            trucker.addProperty("trucker_number", owners);
            out.add("trucker_data", trucker);
        }
        return out;
    }

    /**
     * editTruckTeam / disbandTruckTeam (sent without an id): the signed-in user's own convoy (role_info.truck_team). The
     * edit keeps the place (area_id), address and description sent; dissolving removes the convoy and the user's
     * convoy entry (its truck_team, and account type 7 back to 1, not entered).
     */
    private JsonElement ownConvoy(String action, JsonObject req, JsonObject user) {
        if (user == null) throw new Fail(NOT_SIGNED_IN, "请先登录");
        JsonObject role = user.getAsJsonObject("role_info"), r = req.deepCopy();
        if (!role.has("truck_team")) throw new Fail(FAIL, "记录不存在");
        r.add("team_id", role.getAsJsonObject("truck_team").get("team_id"));
        JsonElement done = generic(action, r);
        if (!action.equals("disbandTruckTeam")) return done;
        role.remove("truck_team");
        if (str(role, "account_type").equals("7")) role.addProperty("account_type", "1");
        return done;
    }

    /**
     * companyPortalInfo: the company the request names (co_id) as the portal reads it: company_info (its id (co_id), name,
     * class (co_class, co_class_id) and the class's name (co_class_name, from data.json attr company_class),
     * description, business categories' names (sg_class_name), business scope's (business_class_name, or business_scope_name for
     * a waste firm), place names, pictures, counts of products and trucks), its products, trucks (their classes named,
     * sg_class_name, and their type, truck_class_name), recruitment and board posts as pages, and its invoice details.
     */
    private JsonObject portal(JsonObject req) {
        JsonObject company = byId("company", req), co = one("co_id", req.get("co_id")), out = new JsonObject();
        if (company == null) throw new Fail(FAIL, "企业不存在");
        JsonObject info = company.deepCopy(), all = new JsonObject();
        info.add("co_name", company.get("company_name"));
        info.add("co_class", company.get("company_type"));
        info.add("co_class_id", company.get("company_type"));
        info.addProperty("co_class_name", classNames("company_class", str(company, "company_type")));
        info.add("co_desc", company.get("company_desc"));
        if (str(company, "phone").isEmpty() && company.has("contact_list") && company.get("contact_list").isJsonArray()) // none of its own: its default contact's
            for (JsonElement c : company.getAsJsonArray("contact_list"))
                if (num(c.getAsJsonObject(), "is_default") == 1) info.add("phone", c.getAsJsonObject().get("phone"));
        List<String> categories = new ArrayList<>(); // its 营运类别 by name
        if (company.has("business_category") && company.get("business_category").isJsonArray())
            for (JsonElement c : company.getAsJsonArray("business_category")) categories.add(str(c.getAsJsonObject(), "name"));
        info.addProperty("sg_class_name", String.join(",", categories));
        List<String> scope = new ArrayList<>(); // its business scope by name: 10 and 11 read it as business_class_name, 12 and 13 as business_scope_name
        if (company.has("business_scope") && company.get("business_scope").isJsonArray())
            for (JsonElement c : company.getAsJsonArray("business_scope")) scope.add(str(c.getAsJsonObject(), "name"));
        info.addProperty(listed("12,13", str(company, "company_type")) ? "business_scope_name" : "business_class_name", String.join(",", scope));
        JsonArray images = new JsonArray();
        for (JsonObject i : filter(store("image"), all)) images.add(i.get("image"));
        info.add("images", images);
        List<JsonObject> goods = filter(store("portalGoods"), co), trucks = filter(store("truck"), co), invoices = filter(store("portalInvoice"), co);
        info.addProperty("goods_count", goods.size());
        info.addProperty("truck_count", trucks.size());
        all.addProperty("limit", 100);
        out.add("company_info", info);
        out.add("goods_list", page(goods, all, null));
        List<JsonObject> carrying = new ArrayList<>(); // each truck with its classes' names (承运类别)
        for (JsonObject t : trucks) {
            JsonObject named = t.deepCopy();
            named.addProperty("sg_class_name", classNames("sg_class", str(t, "sg_class")));
            named.addProperty("truck_class_name", classNames("truck_class", str(t, "truck_type")));
            carrying.add(named);
        }
        out.add("truck_list", page(carrying, all, null));
        out.add("recruit_list", page(filter(store("portalRecruit"), co), all, null));
        out.add("interact_list", page(filter(store("portalInteraction"), co), all, null));
        out.add("invoice_detail", invoices.isEmpty() ? JsonNull.INSTANCE : invoices.get(0));
        return out;
    }

    /**
     * portalInteractionAdd: a new post (no interaction_id) is kept on the company's board (co_id) with its author (username,
     * head_pic), create_time and comment_count 0; a reply (interaction_id of a post, or of one of its replies) joins that
     * post's comment_list with its own interaction_id, its author, username1 (the name of the one it answers) and
     * create_time, and the post's comment_count grows by one, as does that of the one answered when it is a reply. The
     * answer is what was kept.
     */
    private JsonObject interaction(JsonObject req, JsonObject user) {
        JsonObject kept = one("co_id", req.get("co_id"));
        kept.addProperty("content", str(req, "content"));
        author(kept, user);
        kept.add("username", kept.get("nick_name"));
        if (str(req, "interaction_id").isEmpty()) {
            kept.addProperty("comment_count", 0);
            return insert("portalInteraction", kept);
        }
        for (JsonObject post : store("portalInteraction")) {
            JsonArray replies = post.has("comment_list") ? post.getAsJsonArray("comment_list") : new JsonArray();
            JsonObject answered = str(post, "interaction_id").equals(str(req, "interaction_id")) ? post : null;
            for (JsonElement r : replies) if (str(r.getAsJsonObject(), "interaction_id").equals(str(req, "interaction_id"))) answered = r.getAsJsonObject();
            if (answered == null) continue;
            kept.addProperty("interaction_id", nextId++);
            kept.add("username1", answered.get("username"));
            kept.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            replies.add(kept);
            post.add("comment_list", replies);
            post.addProperty("comment_count", (int) num(post, "comment_count") + 1);
            if (answered != post) answered.addProperty("comment_count", (int) num(answered, "comment_count") + 1);
            return kept;
        }
        throw new Fail(FAIL, "记录不存在");
    }

    /** Whether the comma-joined ids hold the id. */
    private static boolean listed(String ids, String id) {
        return ("," + ids + ",").contains("," + id + ",");
    }

    /** A JSON object of one field. */
    private static JsonObject one(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    // ---- data center, carriers ----

    /** Where the carrier search finds each carrier type: 1 a convoy, 2 a company. */
    static final Map<String, String> CARRIER_SOURCES = Map.of("1", "truckTeam", "2", "company");

    /** searchCarrier: the stored companies or convoys of the carrier_type sent, matching the keyword, as carrier rows. */
    private JsonObject searchCarriers(JsonObject req) {
        JsonObject kw = new JsonObject();
        for (String k : KEYWORDS) if (req.has(k)) kw.add(k, req.get(k));
        List<JsonObject> rows = new ArrayList<>();
        String type = str(req, "carrier_type");
        if (CARRIER_SOURCES.containsKey(type))
            for (JsonObject src : filter(store(CARRIER_SOURCES.get(type)), kw)) rows.add(carrierRow(type, src));
        return page(rows, req, null);
    }

    /** addCarrier: the company (co_id) or convoy (team_id) named becomes one of the company's carriers, kept under its
     *  own id (so delCarrier by co_id or carrier_id finds it); a carrier sent whole is stored as it is. */
    private JsonElement addCarrier(JsonObject req) {
        String type = req.has("co_id") ? "2" : req.has("team_id") ? "1" : null;
        if (type == null) return generic("addCarrier", req);
        JsonObject src = byId(CARRIER_SOURCES.get(type), req);
        if (src == null) throw new Fail(FAIL, "记录不存在");
        JsonObject row = carrierRow(type, src);
        row.addProperty("exist", 1);
        store("carrier").removeIf(c -> str(c, "id").equals(str(row, "id")));
        store("carrier").add(row);
        return row;
    }

    /** A company or convoy as a carrier row reads it (CarrierListModel): its type, names, default contact (a convoy's
     *  contact and phone as it keeps them), and exist 1 once it is one of the company's carriers. */
    private JsonObject carrierRow(String type, JsonObject src) {
        JsonObject row = new JsonObject(), contact = null;
        for (String k : new String[]{"id", "carrier_id", type.equals("2") ? "co_id" : "truck_team_id"}) row.add(k, src.get("id"));
        row.addProperty("carrier_type", type);
        row.addProperty("carrier_type_id", Integer.parseInt(type));
        row.addProperty("company_name", str(src, "company_name"));
        row.addProperty("team_name", str(src, "team_name"));
        if (src.has("contact_list") && src.get("contact_list").isJsonArray())
            for (JsonElement c : src.getAsJsonArray("contact_list"))
                if (contact == null || num(c.getAsJsonObject(), "is_default") == 1) contact = c.getAsJsonObject();
        row.addProperty("contact", contact == null ? str(src, "contact") : str(contact, "name")); // a convoy keeps them as plain fields
        row.addProperty("phone", contact == null ? str(src, "phone") : str(contact, "phone"));
        boolean exist = false;
        for (JsonObject c : store("carrier")) exist |= str(c, "id").equals(str(src, "id"));
        row.addProperty("exist", exist ? 1 : 0);
        return row;
    }

    /** approvalDataList: the stored approvals of the dates sent (and keyword) summed per applicant, a row each as
     *  ApprovalDataAdapter reads it (column_field -> text, with staff_id and staff_name), and the columns in order. */
    private JsonObject approvalData(JsonObject req) {
        Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject a : filter(store("approval"), req)) {
            if (!inDates(a, req)) continue;
            JsonObject row = rows.computeIfAbsent(str(a, "submit_staff_name"), name -> new JsonObject());
            row.addProperty("staff_id", str(a, "submit_staff_id"));
            row.addProperty("staff_name", str(a, "submit_staff_name"));
            row.addProperty("approval_count", String.valueOf((int) num(row, "approval_count") + 1));
            row.addProperty("amount", String.format("%.2f", num(row, "amount") + num(a, "total_amount")));
        }
        JsonObject out = page(new ArrayList<>(rows.values()), req, null);
        JsonArray columns = new JsonArray();
        for (String[] c : new String[][]{{"姓名", "staff_name"}, {"报销笔数", "approval_count"}, {"报销金额(元)", "amount"}}) {
            JsonObject column = new JsonObject();
            column.addProperty("column_name", c[0]);
            column.addProperty("column_field", c[1]);
            columns.add(column);
        }
        out.add("column_list", columns);
        return out;
    }

    /** approvalTypeTotal: the stored approvals of the dates sent (staffApprovalTotal: of the staff member sent) summed per
     *  form (named as the stored form is), each with its share in percent, and their total as amount. */
    private JsonObject approvalTypeTotals(JsonObject req) {
        Map<String, Double> sums = new java.util.LinkedHashMap<>();
        double total = 0;
        for (JsonObject a : filter(store("approval"), new JsonObject())) {
            if (!inDates(a, req) || (req.has("staff_id") && !str(a, "submit_staff_id").equals(str(req, "staff_id")))) continue;
            String name = str(a, "approval_type_name");
            for (JsonObject t : store("approvalType")) if (str(t, "id").equals(str(a, "type_id"))) name = str(t, "name");
            sums.merge(name, num(a, "total_amount"), Double::sum);
            total += num(a, "total_amount");
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("amount", String.format("%.2f", e.getValue()));
            o.addProperty("proportion", String.format("%.2f", total > 0 ? e.getValue() * 100 / total : 0));
            list.add(o);
        }
        JsonObject all = new JsonObject();
        all.addProperty("limit", Math.max(1, list.size()));
        JsonObject out = page(list, all, null);
        out.addProperty("amount", String.format("%.2f", total));
        return out;
    }

    /** staffApprovalList: the cost lines of the stored approvals of the staff member (staff_id) and dates sent, a row
     *  each as StaffApprovalModel reads it (cost_type_name, amount, and pay_time once paid). */
    private JsonObject staffApprovals(JsonObject req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : filter(store("approval"), new JsonObject())) {
            if (!inDates(a, req) || !str(a, "submit_staff_id").equals(str(req, "staff_id")) || !a.has("cost_list") || !a.get("cost_list").isJsonArray()) continue;
            for (JsonElement e : a.getAsJsonArray("cost_list")) {
                JsonObject row = one("approval_id", a.get("id"));
                row.add("cost_type_name", e.getAsJsonObject().get("cost_name"));
                row.addProperty("amount", String.format("%.2f", num(e.getAsJsonObject(), "cost_amount")));
                row.add("pay_time", a.get("pay_time"));
                rows.add(row);
            }
        }
        return page(rows, req, null);
    }

    /** Whether the record falls on the days start_date..end_date (yyyy-MM-dd) sent, if sent (dated). */
    private static boolean inDates(JsonObject rec, JsonObject req) {
        return !dated(List.of(rec), str(req, "start_date"), str(req, "end_date")).isEmpty();
    }

    /** The records whose day (their date, else their create_time's) falls on from..to (yyyy-MM-dd; empty: open). */
    private static List<JsonObject> dated(List<JsonObject> recs, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : recs) {
            String time = firstNonEmpty(r, "date", "create_time"), day = time == null || time.length() < 10 ? "" : time.substring(0, 10);
            if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) out.add(r);
        }
        return out;
    }

    /**
     * The data center's overview, computed from what is stored: income records (totalIncome: date, income_amount),
     * expense records (totalExpend: date, order_expend_amount, approval_expend_amount, total_expend_amount), orders
     * (their base_info's create_time), approvals, staff and trucks. dataOverview: the income, expense, orders and
     * approvals of the period date_type names (1 today, 2 this month, 3 this year), the staff and trucks (as truckStatus).
     * everyDayIncomeExpend: each day of start_time..end_time with its income (list_income) and expense (list_expend),
     * and their sums (count); expendProportion: the order and reimbursement expense of those days. driverStatus and
     * truckStatus: the staff (staff_status 4) and trucks (is_working 1) in transit and not. Sums are plain ("0": none).
     */
    private JsonObject overview(String action, JsonObject req) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()), from = str(req, "start_time"), to = str(req, "end_time");
        if (action.equals("dataOverview")) {
            int period = (int) num(req, "date_type", 2);
            from = period == 1 ? today : period == 2 ? today.substring(0, 7) + "-01" : today.substring(0, 4) + "-01-01";
            to = period == 1 ? today : period == 2 ? today.substring(0, 7) + "-31" : today.substring(0, 4) + "-12-31";
        }
        List<JsonObject> income = dated(store("totalIncome"), from, to), expend = dated(store("totalExpend"), from, to), orders = new ArrayList<>();
        JsonObject out = new JsonObject(), count = new JsonObject();
        switch (action) {
            case "driverStatus":
                return transit(store("staff"), "staff_status", 4, "all_count");
            case "truckStatus":
                return transit(trucks(), "is_working", 1, "total_truck_count");
            case "expendProportion":
                out.addProperty("order_expend_amount", sum(expend, "order_expend_amount"));
                out.addProperty("approval_expend_amount", sum(expend, "approval_expend_amount"));
                return out;
            case "everyDayIncomeExpend":
                count.addProperty("total_income_amount", sum(income, "income_amount"));
                count.addProperty("total_expend_amount", sum(expend, "total_expend_amount"));
                out.add("count", count);
                out.add("list_income", new JsonArray());
                out.add("list_expend", new JsonArray());
                for (java.time.LocalDate d = java.time.LocalDate.parse(from); !d.isAfter(java.time.LocalDate.parse(to)); d = d.plusDays(1)) {
                    out.getAsJsonArray("list_income").add(daySum(d.toString(), income, "income_amount"));
                    out.getAsJsonArray("list_expend").add(daySum(d.toString(), expend, "total_expend_amount"));
                }
                return out;
            default: // dataOverview
                for (JsonObject o : store("order")) orders.add(o.has("base_info") ? o.getAsJsonObject("base_info") : o);
                out = transit(trucks(), "is_working", 1, "total_truck_count");
                out.addProperty("total_staff_count", String.valueOf(store("staff").size()));
                out.addProperty("total_income_amount", sum(income, "income_amount"));
                out.addProperty("total_expend_amount", sum(expend, "total_expend_amount"));
                out.addProperty("order_count", String.valueOf(dated(orders, from, to).size()));
                out.addProperty("approval_count", String.valueOf(dated(store("approval"), from, to).size()));
                return out;
        }
    }

    /** The company's trucks (trailers, truck_class 143, aside; as the data center's truck list asks). */
    private List<JsonObject> trucks() {
        return filter(store("truck"), one("truck_class", new JsonPrimitive(142)));
    }

    /** The records with field = value (in transit) and the others, counted under allName and in_/un_transit_count,
     *  with their shares in whole per cent (in_/un_transit_proportion). */
    private static JsonObject transit(List<JsonObject> recs, String field, int value, String allName) {
        int in = 0;
        for (JsonObject r : recs) if (num(r, field) == value) in++;
        long share = recs.isEmpty() ? 0 : Math.round(in * 100.0 / recs.size());
        JsonObject out = new JsonObject();
        out.addProperty(allName, String.valueOf(recs.size()));
        out.addProperty("in_transit_count", String.valueOf(in));
        out.addProperty("un_transit_count", String.valueOf(recs.size() - in));
        out.addProperty("in_transit_proportion", String.valueOf(share));
        out.addProperty("un_transit_proportion", String.valueOf(recs.isEmpty() ? 0 : 100 - share));
        return out;
    }

    /** The sum of k over the records, plain ("0" when none). */
    private static String sum(List<JsonObject> recs, String k) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : recs) total = total.add(BigDecimal.valueOf(num(r, k)));
        return total.stripTrailingZeros().toPlainString();
    }

    /** A day's point of a chart ({date, value}): the sum of k over the records of that day. */
    private static JsonObject daySum(String day, List<JsonObject> recs, String k) {
        JsonObject point = one("date", new JsonPrimitive(day));
        point.addProperty("value", sum(dated(recs, day, day), k));
        return point;
    }

    // ---- start, home, mall, money ----

    /** Whether a mall order is paid: an unpaid one (status 10) is refused, as no payment reaches this stand-in. */
    private JsonObject mallPayStatus(JsonObject req) {
        JsonObject order = byId("vMallOrder", req);
        if (order == null) throw new Fail(FAIL, "记录不存在");
        if (num(order, "v_mall_order_status") == 10) throw new Fail(FAIL, "订单未支付");
        return order;
    }

    /** The paths of pictures sent as [{path}] (or as paths). */
    private static JsonArray paths(JsonElement images) {
        JsonArray out = new JsonArray();
        if (images != null && images.isJsonArray())
            for (JsonElement e : images.getAsJsonArray()) out.add(e.isJsonObject() ? e.getAsJsonObject().get("path") : e);
        return out;
    }

    /** A vehicle for sale as the detail and the list read it: its photos as paths (images), the first as image. */
    private static JsonObject truckTrading(JsonObject req) {
        JsonObject rec = req.deepCopy();
        if (!rec.has("images")) return rec;
        JsonArray images = paths(rec.get("images"));
        rec.add("images", images);
        if (images.size() > 0) rec.add("image", images.get(0));
        return rec;
    }

    /**
     * A reimbursement form as the app saves it (approval_name; process: approval_level[].staff_id and cc_staff the
     * comma-joined staff ids) in the shape ApprovalTypeModel / ProcessModel read: name, approval_level[].approval_staff[]
     * and cc_staff[] of the stored staff; each cost field gets a field_id.
     */
    private JsonObject approvalForm(JsonObject req) {
        JsonObject form = req.deepCopy();
        if (form.has("approval_name")) form.add("name", form.remove("approval_name"));
        if (form.has("cost_field") && form.get("cost_field").isJsonArray())
            for (JsonElement f : form.getAsJsonArray("cost_field"))
                if (str(f.getAsJsonObject(), "field_id").isEmpty()) f.getAsJsonObject().addProperty("field_id", nextId++);
        if (!form.has("process")) return form;
        JsonObject process = form.getAsJsonObject("process");
        JsonArray levels = new JsonArray();
        for (JsonElement l : process.getAsJsonArray("approval_level")) {
            JsonObject level = new JsonObject();
            level.add("approval_staff", staffOf(str(l.getAsJsonObject(), "staff_id")));
            levels.add(level);
        }
        process.add("approval_level", levels);
        process.add("cc_staff", staffOf(str(process, "cc_staff")));
        return form;
    }

    /** The platform's fixed reimbursement forms a new company gets (data.json's approval_class: classes 209 to 211, 211
     *  naming an order), each with the cost types (approval_cost_type) as its cost fields. */
    private void fixedForms() {
        for (JsonElement k : data.getAsJsonObject("attr").getAsJsonArray("approval_class")) {
            JsonObject form = one("class_id", k.getAsJsonObject().get("class_id"));
            form.add("approval_name", k.getAsJsonObject().get("class_name"));
            JsonArray fields = new JsonArray();
            for (JsonElement c : data.getAsJsonObject("attr").getAsJsonArray("approval_cost_type")) fields.add(one("title", c.getAsJsonObject().get("class_name")));
            form.add("cost_field", fields);
            insert("approvalType", approvalForm(form));
        }
    }

    /** The stored staff the comma-joined ids name; an id of none is refused. */
    private JsonArray staffOf(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.isBlank()) continue;
            JsonObject named = new JsonObject();
            named.addProperty("staff_id", id.trim());
            JsonObject staff = byId("staff", named);
            if (staff == null) throw new Fail(FAIL, "记录不存在");
            out.add(staff.deepCopy());
        }
        return out;
    }

    /**
     * approvalList as the signed-in viewer reads it, by the list_type sent: 1 to do (under approval, the viewer one of
     * its form's approvers), 2 copied to the viewer, 3 handled by the viewer, 4 submitted by the viewer, 5 (the batch
     * screen) agreed and unpaid, none all; each with approval_power 1 while the viewer may still agree or reject it.
     * final_approval_count: the agreed applications not yet paid from the wallet (pay type 126), which a batch pays.
     */
    private JsonObject approvals(JsonObject req, JsonObject user) {
        JsonObject q = req.deepCopy();
        q.remove("list_type");
        String type = str(req, "list_type"), phone = user == null ? "" : str(user.getAsJsonObject("base_info"), "phone");
        List<JsonObject> hits = new ArrayList<>();
        int agreed = 0;
        for (JsonObject a : filter(store("approval"), q)) {
            JsonObject process = byId("approvalType", one("type_id", a.get("approval_type_id")));
            process = process == null || !process.has("process") ? new JsonObject() : process.getAsJsonObject("process");
            boolean pending = num(a, "approval_status_id") == 1, unpaid = num(a, "approval_status_id") == 3 && num(a, "pay_status") != 1;
            boolean power = pending && hasStaff(process.get("approval_level"), phone);
            if (unpaid && num(a, "pay_type_id") == 126) agreed++;
            boolean keep = type.equals("1") ? power : type.equals("2") ? hasStaff(process.get("cc_staff"), phone)
                    : type.equals("3") ? phone.equals(str(a, "handle_staff_phone")) : type.equals("4") ? phone.equals(str(a, "submit_staff_phone"))
                    : !type.equals("5") || unpaid;
            if (!keep) continue;
            JsonObject row = a.deepCopy();
            row.addProperty("approval_power", power ? 1 : 0);
            hits.add(row);
        }
        JsonObject page = page(hits, req, null);
        page.addProperty("final_approval_count", agreed);
        return page;
    }

    /** Whether the staff member of this phone is among a form's approvers (approval_level[].approval_staff[]) or copied staff. */
    private static boolean hasStaff(JsonElement e, String phone) {
        if (e == null || phone.isEmpty() || !(e.isJsonArray() || e.isJsonObject())) return false;
        if (e.isJsonObject()) return phone.equals(str(e.getAsJsonObject(), "staff_phone")) || hasStaff(e.getAsJsonObject().get("approval_staff"), phone);
        for (JsonElement x : e.getAsJsonArray()) if (hasStaff(x, phone)) return true;
        return false;
    }

    /**
     * addReimbursementApproval: the application as the approval lists read it: its submitter (the signed-in user, named
     * as the staff of their phone, with their staff id, else by their real name or phone), its form's id and name, its
     * pay type's id and name, under approval (status 1); payment is not asked at approval (pay_info_require 0): it is
     * paid afterwards.
     */
    private JsonObject application(JsonObject req, JsonObject user) {
        JsonObject a = req.deepCopy(), base = user == null ? new JsonObject() : user.getAsJsonObject("base_info");
        JsonObject form = byId("approvalType", one("type_id", req.get("type_id")));
        if (form == null) throw new Fail(FAIL, "报销单不存在");
        String name = str(base, "real_name").isEmpty() ? str(base, "phone") : str(base, "real_name");
        for (JsonObject s : store("staff"))
            if (!str(base, "phone").isEmpty() && str(base, "phone").equals(str(s, "staff_phone"))) {
                name = str(s, "staff_name");
                a.add("submit_staff_id", s.get("id"));
            }
        a.addProperty("submit_staff_name", name);
        a.add("submit_staff_phone", base.get("phone"));
        a.add("approval_type_id", form.get("id"));
        a.add("approval_type_name", form.get("name"));
        a.add("pay_type_id", req.get("pay_type"));
        a.addProperty("pay_type_name", classNames("approval_pay_type", str(req, "pay_type")));
        a.addProperty("approval_status_id", 1);
        a.addProperty("approval_status_name", "审批中");
        a.addProperty("pay_info_require", 0);
        return a;
    }

    /**
     * approvalDetail as ExamineDetailsActivity reads it: the cost lines sent (cost_name, cost_amount, cost_proof) as
     * title, amount and proof; the payee's card, the submitter's bound bank account (bank_name, bank_card); the linked
     * order's (waybill) order_number; and approval_power for the signed-in viewer, as the approval lists answer it.
     */
    private JsonObject approvalDetail(JsonObject a, JsonObject user) {
        JsonObject out = a.deepCopy(), card = cardOf(str(a, "submit_staff_phone"));
        JsonArray costs = new JsonArray();
        if (a.has("cost_list") && a.get("cost_list").isJsonArray())
            for (JsonElement e : a.getAsJsonArray("cost_list")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.add("title", c.get("cost_name"));
                c.addProperty("amount", String.format("%.2f", num(c, "cost_amount")));
                c.add("proof", c.has("cost_proof") ? c.get("cost_proof") : new JsonArray());
                costs.add(c);
            }
        out.add("cost_list", costs);
        out.addProperty("bank_name", str(card, "bank_name"));
        out.addProperty("bank_card", str(card, "bank_card_number"));
        JsonObject order = byId("order", one("order_id", a.get("waybill")));
        out.addProperty("order_number", order == null ? "" : str(order.getAsJsonObject("base_info"), "order_number"));
        JsonObject form = byId("approvalType", one("type_id", a.get("approval_type_id")));
        String phone = user == null ? "" : str(user.getAsJsonObject("base_info"), "phone");
        boolean power = num(a, "approval_status_id") == 1 && form != null && form.has("process") && hasStaff(form.getAsJsonObject("process").get("approval_level"), phone);
        out.addProperty("approval_power", power ? 1 : 0);
        return out;
    }

    /** approvalHandle: the decision sent (handle_type 2 rejected, 3 agreed) is the application's status, the signed-in
     *  user its handler; sent with a payment (pay_code, pay_proof) it is paid too, from the account named. */
    private JsonObject handled(JsonObject req, JsonObject user) {
        int status = (int) num(req, "handle_type");
        if (status != 2 && status != 3) throw new Fail(FAIL, "审批操作有误");
        JsonObject a = generic("approvalHandle", req).getAsJsonObject();
        a.addProperty("approval_status_id", status);
        a.addProperty("approval_status_name", status == 3 ? "已通过" : "已驳回");
        a.add("handle_staff_phone", user == null ? JsonNull.INSTANCE : user.getAsJsonObject("base_info").get("phone"));
        if (status == 3 && (req.has("pay_code") || req.has("pay_proof"))) paid(a, account(str(req, "bank_account_id")));
        return a;
    }

    /** An agreed application paid (pay_status 1, pay_time now); from a wallet account, its amount leaves the account as a bill. */
    private void paid(JsonObject approval, JsonObject acct) {
        if (approval == null || num(approval, "approval_status_id") != 3 || num(approval, "pay_status") == 1)
            throw new Fail(FAIL, "报销单不可支付");
        approval.addProperty("pay_status", 1);
        approval.addProperty("pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (acct != null) book(acct, -num(approval, "total_amount"), "报销支出 " + str(approval, "approval_type_name"), "approval_type", 1, approval.get("approval_id"));
    }

    /**
     * staffList by role (StaffListTreeModel, StaffListBean): the staff matching the request's fields (role_id and
     * staff_status comma-joined) in groups of their role, {role_name, role_staff_list}; staff_count counts them.
     */
    private JsonObject staffByRole(JsonObject req) {
        JsonObject out = new JsonObject();
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        int count = 0;
        for (JsonObject s : staffMatching(req)) {
            JsonObject group = groups.computeIfAbsent(str(s, "role_name"), k -> new JsonObject());
            group.add("role_name", s.get("role_name"));
            if (!group.has("role_staff_list")) group.add("role_staff_list", new JsonArray());
            group.getAsJsonArray("role_staff_list").add(s);
            count++;
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : groups.values()) list.add(g);
        out.addProperty("staff_count", count);
        out.add("staff_list", list);
        return out;
    }

    /** The staff matching the request's fields, role_id and staff_status matching any of their comma-joined values. */
    private List<JsonObject> staffMatching(JsonObject req) {
        JsonObject q = req.deepCopy();
        q.remove("role_id");
        q.remove("staff_status");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : filter(store("staff"), q)) {
            if (!str(req, "role_id").isEmpty() && !listed(str(req, "role_id"), str(s, "role_id"))) continue;
            if (s.has("staff_status") && !str(req, "staff_status").isEmpty() && !listed(str(req, "staff_status"), str(s, "staff_status"))) continue;
            hits.add(s);
        }
        return hits;
    }

    /** The staff groups with, first, the signed-in owner's own (their role, themselves), whose wallet the company's is:
     *  订单配置's wallet picker leaves it out. An owner whose staff record is listed (role_info.staff_id, or their phone)
     *  is moved out of its role group into it; a group left empty is left out. */
    private static JsonObject ownerFirst(JsonObject groups, JsonObject user) {
        if (user == null) return groups;
        JsonObject role = user.getAsJsonObject("role_info"), base = user.getAsJsonObject("base_info"), me = new JsonObject(), own = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(own);
        for (JsonElement g : groups.getAsJsonArray("staff_list")) {
            JsonArray staff = g.getAsJsonObject().getAsJsonArray("role_staff_list");
            for (int i = staff.size() - 1; i >= 0; i--)
                if (!str(role, "staff_id").isEmpty() && str(role, "staff_id").equals(str(staff.get(i).getAsJsonObject(), "id"))
                        || str(base, "phone").equals(str(staff.get(i).getAsJsonObject(), "staff_phone"))) me = staff.remove(i).getAsJsonObject();
            if (staff.size() > 0) list.add(g);
        }
        if (me.size() == 0) {
            if (!str(role, "staff_id").isEmpty()) me.add("staff_id", role.get("staff_id"));
            me.addProperty("staff_name", str(base, "real_name").isEmpty() ? str(base, "phone") : str(base, "real_name"));
            me.add("staff_phone", base.get("phone"));
        }
        own.addProperty("role_name", str(me, "role_name").isEmpty() ? str(role, "role_name") : str(me, "role_name"));
        own.add("role_staff_list", new JsonArray());
        own.getAsJsonArray("role_staff_list").add(me);
        groups.add("staff_list", list);
        return groups;
    }

    /** The account of the wallet with this number, or null. */
    private JsonObject account(String no) {
        for (JsonObject a : store("acct")) if (!no.isEmpty() && no.equals(str(a, "user_account_no"))) return a;
        return null;
    }

    /** getUserInfo's online_payment_channel: 1 (the wallet's online channel) once the user's company has an opened
     *  wallet (an account in the company's name, status 3), else 0. */
    private int walletChannel(JsonObject user) {
        JsonObject company = user.getAsJsonObject("role_info").getAsJsonObject("company");
        for (JsonObject a : store("acct"))
            if (company != null && num(a, "user_account_status") == 3 && str(a, "user_account_name").equals(str(company, "company_name"))) return 1;
        return 0;
    }

    /** An account whose application passed (status 4): the small amount sent to its card, kept once (acctCardPay). */
    private void cardPaySent(JsonObject acct) {
        if (acct == null || num(acct, "user_account_status") != 4 || !filter(store("acctCardPay"), one("user_account_no", acct.get("user_account_no"))).isEmpty()) return;
        JsonObject pay = one("user_account_no", acct.get("user_account_no"));
        pay.addProperty("amount", String.format("%.2f", (1 + random.nextInt(99)) / 100.0));
        insert("acctCardPay", pay);
    }

    /** checkBindCoBankCardPay (id: the account's number, amount): the amount its card was sent opens the passed account
     *  (bind_status 3); another amount is refused. */
    private JsonObject cardPayChecked(JsonObject req) {
        JsonObject acct = account(str(req, "id")), out = new JsonObject();
        List<JsonObject> sent = acct == null ? List.of() : filter(store("acctCardPay"), one("user_account_no", acct.get("user_account_no")));
        if (sent.isEmpty() || num(acct, "user_account_status") != 4) throw new Fail(FAIL, "记录不存在");
        if (Math.abs(num(req, "amount", -1) - num(sent.get(0), "amount")) > 0.001) throw new Fail(FAIL, "验证金额不正确，请核对银行卡收到的转账金额");
        acct.addProperty("user_account_status", 3);
        out.addProperty("bind_status", 3);
        return out;
    }

    /** acctTradeMsg: the trade the code is sent for, kept with its serial number (txn_seqno) and token, and answered; a
     *  mall trade (v_mall_goods_id) places its order as vMallPlaceOrder does (or names it) and answers its id. */
    private JsonObject trade(JsonObject req) {
        JsonObject t = req.deepCopy(), mall = new JsonObject();
        t.remove("password");
        t.addProperty("txn_seqno", "T" + nextId);
        JsonObject kept = insert("acctTrade", t);
        kept.addProperty("token", UUID.randomUUID().toString().replace("-", "")); // (a request's token is never stored)
        if (str(req, "v_mall_goods_id").isEmpty()) return kept;
        for (String k : req.keySet()) if (k.startsWith("v_mall_")) mall.addProperty(k, plain(req, k)); // ids sent as 1001.0
        kept.add("v_mall_order_id", mallOrder(mall).get("id"));
        return kept;
    }

    /**
     * acctRecharge / acctWithdraw, confirmed with the code: the amount goes into or out of the account (its balance and
     * withdrawable balance), kept as a bill of the wallet and a record of its kind (acctRechargeList, acctWithdrawList).
     */
    private JsonObject moved(String action, JsonObject req) {
        JsonObject acct = account(str(req, "user_account_no"));
        boolean in = action.equals("acctRecharge");
        double amount = num(req, "amount");
        if (acct == null || amount <= 0) throw new Fail(FAIL, "账户或金额有误");
        if (!in && amount > num(acct, "user_account_withdraw_balance")) throw new Fail(FAIL, "可提现余额不足");
        book(acct, in ? amount : -amount, in ? "充值" : "提现", "recharge_withdraw", in ? 1 : 2, req.get("txn_seqno"));
        JsonObject record = new JsonObject();
        record.add("user_account_no", acct.get("user_account_no"));
        record.add("record_no", req.get("txn_seqno"));
        record.add("bank_card_id", req.get("bank_card_id"));
        record.addProperty("amount", String.format("%.2f", amount));
        return insert(action, record);
    }

    /** Moves a signed amount into the account's balance and withdrawable balance, kept as a bill (the bean's kind field
     *  tells an order, approval or top-up/withdrawal bill) numbered as sent. */
    private void book(JsonObject acct, double amount, String title, String kind, int value, JsonElement number) {
        for (String k : new String[]{"user_account_balance", "user_account_withdraw_balance"})
            acct.addProperty(k, String.format("%.2f", num(acct, k) + amount));
        JsonObject bill = new JsonObject();
        bill.add("user_account_no", acct.get("user_account_no"));
        bill.addProperty("detail_title", title);
        bill.addProperty("payment_amount", (amount < 0 ? "-" : "+") + String.format("%.2f", Math.abs(amount)));
        bill.addProperty(kind, value);
        bill.addProperty("order_number", number == null || number.isJsonNull() ? "" : number.getAsString());
        insert("acctBilling", bill);
    }

    /** The accounts, each with its available balance: the balance less what is frozen. */
    private static JsonObject accounts(JsonObject page) {
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("user_account_avi_balance",
                    String.format("%.2f", num(a, "user_account_balance") - num(a, "user_account_froze_balance")));
            list.add(a);
        }
        page.add("list", list);
        return page;
    }

    /**
     * Cost configurations (saveCost) as CostDetailModel reads them: cost_type_id and its name (data.json attr cost_type),
     * value_one / value_two as typed (a fuel config's heavy and empty load, or its combined oil_wear; a commission's
     * amount), and the stored trucks (tid) and staff (staff_id) it names as truck_list / staff_list. The fuel tab's
     * list (cost_type 1) holds both fuel kinds (1 heavy/empty, 2 combined).
     */
    private JsonElement costs(String action, JsonObject req) {
        if (action.equals("costDetail")) {
            JsonObject c = byId("cost", req);
            if (c == null) throw new Fail(FAIL, "记录不存在");
            return cost(c);
        }
        JsonObject r = req.deepCopy();
        String type = str(r, "cost_type");
        r.remove("cost_type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : filter(store("cost"), r))
            if (type.isEmpty() || str(c, "cost_type").equals(type) || type.equals("1") && str(c, "cost_type").equals("2")) hits.add(cost(c));
        return page(hits, req, null);
    }

    private JsonObject cost(JsonObject c) {
        JsonObject out = c.deepCopy();
        JsonArray trucks = new JsonArray(), staff = new JsonArray();
        String type = str(c, "cost_type");
        out.addProperty("cost_type_id", (int) num(c, "cost_type"));
        out.addProperty("cost_type_name", classNames("cost_type", type));
        out.addProperty("value_one", plain(c, type.equals("1") ? "oil_wear_full" : type.equals("2") ? "oil_wear" : "amount"));
        if (type.equals("1")) out.addProperty("value_two", plain(c, "oil_wear_empty"));
        for (JsonObject t : store("truck")) if (listed(str(c, "tid"), str(t, "id"))) trucks.add(t);
        for (JsonObject s : store("staff")) if (listed(str(c, "staff_id"), str(s, "id"))) staff.add(s);
        out.add("truck_list", trucks);
        out.add("staff_list", staff);
        return out;
    }

    /** A QR code's sign-in (named by qr_id): keeps the status the app sends (3 scanned, 4 confirmed) for a code the web
     *  page holds (one stored in the qrCode store) and answers it; a code it doesn't hold, or none, is refused. */
    private JsonObject qrCodeLogin(JsonObject req) {
        for (JsonObject code : store("qrCode"))
            if (!str(req, "qr_id").isEmpty() && str(code, "qr_id").equals(str(req, "qr_id"))) {
                merge(code, req);
                return code;
            }
        throw new Fail(FAIL, "二维码不存在或已销毁");
    }

    /**
     * Truck sources as TruckSourceModel reads them (the list, the hall, matching, getTsDetail, truckSourceDetail):
     * what the form sent as ts_* under its plain name (ts_contact: contact, ...; numbers as typed), the truck it names
     * (ts_tid) with its truck_no; truck_class the name of the truck's type (else of the ts_truck_class sent), weight
     * and sg_class (the names, comma-joined) those sent, else the truck's; from_city_name / to_city_name the places'
     * names; ts_number and ts_id its id, as a published goods source's sg_number; start_time its start day (startTime).
     */
    private JsonElement truckSources(JsonElement answer) {
        JsonObject out = answer.getAsJsonObject().deepCopy();
        for (JsonObject ts : records(out)) {
            JsonObject truck = byId("truck", one("tid", ts.get("ts_tid"))), info = truck == null ? new JsonObject() : truckInfo(truck);
            String type = firstNonEmpty(info, "truck_type_name"), classes = firstNonEmpty(ts, "ts_sg_class"), weight = firstNonEmpty(ts, "ts_weight");
            if (type == null) type = classNames("truck_class", str(ts, "ts_truck_class"));
            List<String> names = new ArrayList<>(), to = new ArrayList<>();
            if (classes != null) names.add(classNames("sg_class", classes));
            else if (info.has("sg_class")) for (JsonElement c : info.getAsJsonArray("sg_class")) names.add(str(c.getAsJsonObject(), "name"));
            if (ts.has("ts_to_city") && ts.get("ts_to_city").isJsonArray())
                for (JsonElement e : ts.getAsJsonArray("ts_to_city")) to.add(placeName(e.getAsString(), " "));
            String[][] shown = {{"truck_class", type}, {"sg_class", String.join(",", names)}, {"truck_no", str(truck, "truck_no")},
                    {"weight", plain(weight != null ? ts : info, weight != null ? "ts_weight" : "weight")},
                    {"from_city_name", placeName(str(ts, "ts_from_city"), " ")}, {"to_city_name", String.join(",", to)}, {"ts_number", str(ts, "id")},
                    {"ts_id", str(ts, "id")}, {"start_time", startTime(ts)}};
            for (String[] f : shown) if (f[1] != null && !f[1].isEmpty()) put(ts, f[0], new JsonPrimitive(f[1]));
            for (String k : new ArrayList<>(ts.keySet()))
                if (k.startsWith("ts_") && ts.get(k).isJsonPrimitive()) put(ts, k.substring(3), new JsonPrimitive(plain(ts, k)));
        }
        return out;
    }

    /** A truck source's start day as the form shows it: yyyy-MM-dd of ts_start_date (seconds), 长期有效 for 0 (null: none sent). */
    private static String startTime(JsonObject ts) {
        if (str(ts, "ts_start_date").isEmpty()) return null;
        return num(ts, "ts_start_date") == 0 ? "长期有效" : new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) num(ts, "ts_start_date") * 1000));
    }

    /**
     * The truck sources the hall's filters pick (newest first): tsh_from_city / tsh_to_city the places (area ids, province
     * first, 0 for a level not picked: "0,0,0" any) they leave from / go to one of; tsh_start_day the days (1 today,
     * 2 tomorrow, 3 within three days; comma-joined) their days (ts_start_date..ts_end_date) meet, a long-term one any;
     * tsh_sg_class the goods classes they carry one of (sent, else their truck's); truck_class_id the truck types, or
     * groups of types, theirs is one of (their truck's truck_type, else ts_truck_class). 附近车源's town_id: those leaving
     * from its city, as matchingSg does for goods.
     */
    private List<JsonObject> hall(JsonObject req) {
        List<JsonObject> hits = new ArrayList<>();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonObject ts : filter(store("truckSource"), new JsonObject())) {
            JsonObject truck = byId("truck", one("tid", ts.get("ts_tid")));
            String classes = firstNonEmpty(ts, "ts_sg_class"), type = truck != null && !str(truck, "truck_type").isEmpty() ? str(truck, "truck_type") : str(ts, "ts_truck_class");
            if (classes == null) classes = str(truck, "sg_class");
            boolean to = str(req, "tsh_to_city").isEmpty(), day = str(req, "tsh_start_day").isEmpty() || num(ts, "ts_start_date") <= 0;
            if (ts.has("ts_to_city") && ts.get("ts_to_city").isJsonArray())
                for (JsonElement e : ts.getAsJsonArray("ts_to_city")) to |= within(e.getAsString(), str(req, "tsh_to_city"));
            java.time.LocalDate start = java.time.Instant.ofEpochSecond((long) num(ts, "ts_start_date")).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            java.time.LocalDate end = num(ts, "ts_end_date") > 0 ? java.time.Instant.ofEpochSecond((long) num(ts, "ts_end_date")).atZone(java.time.ZoneId.systemDefault()).toLocalDate() : start;
            for (String d : str(req, "tsh_start_day").split(",")) {
                if (!d.matches("[123]")) continue;
                java.time.LocalDate from = today.plusDays(d.equals("2") ? 1 : 0), until = today.plusDays(d.equals("1") ? 0 : d.equals("2") ? 1 : 2);
                day |= !start.isAfter(until) && !end.isBefore(from);
            }
            boolean sg = str(req, "tsh_sg_class").isEmpty(), kind = str(req, "truck_class_id").isEmpty();
            for (String c : classes.split(",")) sg |= !c.isBlank() && listed(str(req, "tsh_sg_class"), c.trim());
            for (JsonElement g : data.getAsJsonObject("attr").getAsJsonArray("truck_class"))
                if (listed(str(req, "truck_class_id"), str(g.getAsJsonObject(), "class_id")) && !type.isEmpty()) {
                    kind |= str(g.getAsJsonObject(), "class_id").equals(type);
                    for (JsonElement t : g.getAsJsonObject().getAsJsonArray("list")) kind |= str(t.getAsJsonObject(), "class_id").equals(type);
                }
            kind |= !type.isEmpty() && listed(str(req, "truck_class_id"), type);
            boolean near = str(req, "town_id").isEmpty() || inCity(str(ts, "ts_from_city"), str(req, "town_id"));
            if (within(str(ts, "ts_from_city"), str(req, "tsh_from_city")) && to && day && sg && kind && near) hits.add(ts);
        }
        return hits;
    }

    /** Whether a place (comma-joined area ids) lies in another (its deepest known area; none known: anywhere). */
    private boolean within(String place, String of) {
        List<JsonObject> in = chain(of);
        return in.isEmpty() || chain(place).contains(in.get(in.size() - 1));
    }

    /** The names of a place sent as comma-joined area ids, province first, joined by sep ("" when none is known). */
    private String placeName(String ids, String sep) {
        List<String> names = new ArrayList<>();
        for (JsonObject a : chain(ids)) names.add(str(a, "name"));
        return String.join(sep, names);
    }

    /** A value as it was typed: a number sent as a JSON number plain (200.0: "200"), text as it is. */
    private static String plain(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsBigDecimal().stripTrailingZeros().toPlainString() : str(o, k);
    }

    /** The goods matched to a truck source (truck_source_id): the stored ones loading in its from city (ts_from_city)
     *  and unloading in one of its to cities (ts_to_city), each flat, as MatchingModel reads it (its places named as in
     *  every answer, placeNames, its classes as the source lists name them). */
    private JsonObject matchingSg(JsonObject req) {
        JsonObject ts = byId("truckSource", req);
        if (ts == null) throw new Fail(FAIL, "记录不存在");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject sg : filter(store("sg"), new JsonObject())) {
            boolean to = false;
            if (ts.has("ts_to_city") && ts.get("ts_to_city").isJsonArray())
                for (JsonElement e : ts.getAsJsonArray("ts_to_city")) to |= inCity(str(sg, "to_id"), e.getAsString());
            if (!to || !inCity(str(sg, "from_id"), str(ts, "ts_from_city"))) continue;
            JsonObject hit = sg.deepCopy();
            classesNamed(hit);
            hits.add(hit);
        }
        return page(hits, req, null);
    }

    /** Whether a place (comma-joined area ids) lies in the city of another (its province when it names no city). */
    private boolean inCity(String place, String of) {
        List<JsonObject> city = chain(of);
        return !city.isEmpty() && chain(place).contains(city.get(Math.min(1, city.size() - 1)));
    }

    // ---- cargo, orders, customers ----

    /** Every answer leaves named (a copy: the store keeps the ids only): each place key (placeNames) and each single
     *  province/city/town id (X_id -> X_name) gets its area names from data.json. */
    private JsonElement named(JsonElement answer) {
        JsonElement out = answer.deepCopy();
        name(out);
        return out;
    }

    private void name(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) name(x);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            name(o.get(k));
            if (k.matches("(.*_)?(from|to)_(id|area)|area_id|district")) placeNames(o, k);
            else if (k.equals("v_mall_delivery_region_id")) put(o, "v_mall_delivery_region", new JsonPrimitive(placeName(str(o, k), " ")));
            else if (k.matches("(.*_)?(province|city|town)_id") && rawArea(str(o, k)) != null)
                put(o, k.replaceAll("_id$", "_name"), rawArea(str(o, k)).get("name"));
        }
    }

    /** Sets a field the record doesn't have (or has empty). */
    private static void put(JsonObject o, String k, JsonElement v) {
        if (str(o, k).isEmpty()) o.add(k, v);
    }

    /** The records of an answer: a page's list, else the answer itself. */
    private static List<JsonObject> records(JsonObject answer) {
        List<JsonObject> out = new ArrayList<>();
        if (answer.has("list") && answer.get("list").isJsonArray()) for (JsonElement e : answer.getAsJsonArray("list")) out.add(e.getAsJsonObject());
        else out.add(answer);
        return out;
    }

    /**
     * A cargo source published (addSg; editing names it by sg_id): a new one is published (sg_status 30 发布中) under
     * its publisher (create_uid, create_user_name, create_phone; the contact the publisher unless one is sent) with its
     * number, and its places join the address history. updateSgStatus type 1 publishes it again, 2 takes it off (40).
     */
    private JsonElement source(String action, JsonObject req, JsonObject user) {
        JsonObject r = req.deepCopy(), publisher = new JsonObject();
        boolean off = action.equals("updateSgStatus") && str(req, "type").equals("2");
        if (action.equals("updateSgStatus") || str(req, "sg_id").isEmpty()) {
            r.addProperty("sg_status", off ? 40 : 30);
            r.addProperty("sg_status_name", off ? "已下架" : "发布中");
        }
        if (action.equals("addSg") && str(req, "sg_id").isEmpty() && user != null) {
            author(publisher, user);
            r.add("create_uid", publisher.get("uid"));
            r.add("create_user_name", publisher.get("nick_name"));
            r.add("create_phone", user.getAsJsonObject("base_info").get("phone"));
            put(r, "sg_contact", publisher.get("nick_name"));
        }
        JsonElement saved = generic(action, r);
        JsonObject rec = byId("sg", saved.getAsJsonObject());
        if (rec != null && !rec.has("sg_number")) {
            rec.addProperty("sg_number", str(rec, "id"));
            JsonArray places = new JsonArray();
            places.add(rec);
            history(places);
        }
        return saved;
    }

    /**
     * sgList / sgDetail: "my sources" (position 1) are the signed-in user's, the hall lists the published ones. Each
     * tells the viewer whether they published it (is_self) or may take it (place_order_auth), with its freight as
     * the publisher (freight, or expected_freight_ton per ton) and a taker (freight_netting, after the platform's
     * commission, data.json "commission", to the fen as getSgNettingFreight's) see it. A hall row counts the other
     * published sources of its route (loading and unloading in the same cities) as base_info.similar_num; the similar
     * page (similar_sg_id) lists that route's.
     */
    private JsonElement sources(String action, JsonObject req, JsonObject user) {
        JsonObject r = req.deepCopy(), fee = data.getAsJsonObject("commission"), similar = byId("sg", one("sg_id", req.get("similar_sg_id")));
        String uid = user == null ? "" : str(user.getAsJsonObject("base_info"), "uid");
        if (str(req, "position").equals("1")) r.addProperty("create_uid", uid);
        else if (action.equals("sgList") && str(req, "sg_status").isEmpty()) r.addProperty("sg_status", 30);
        if (similar != null)
            for (String side : new String[]{"from_id", "to_id"}) { // the city of each of its places
                List<JsonObject> place = chain(str(similar, side));
                if (!place.isEmpty()) r.add(side, place.get(Math.min(1, place.size() - 1)).get("id"));
            }
        JsonObject out = generic(action, r).getAsJsonObject().deepCopy();
        for (JsonObject sg : records(out)) {
            if (!sg.has("base_info")) continue;
            JsonObject base = sg.getAsJsonObject("base_info"), pay = sg.getAsJsonObject("payment_info");
            boolean self = !uid.isEmpty() && uid.equals(str(base, "create_uid"));
            base.addProperty("is_self", self ? 1 : 0);
            base.addProperty("place_order_auth", !self && num(base, "sg_status") == 30 ? 1 : 0);
            int same = 0;
            for (JsonObject o : filter(store("sg"), one("sg_status", new JsonPrimitive(30))))
                if (!str(o, "id").equals(str(base, "id")) && inCity(str(o, "from_id"), str(base, "from_id")) && inCity(str(o, "to_id"), str(base, "to_id"))) same++;
            base.addProperty("similar_num", same);
            classesNamed(base);
            for (String k : fee.keySet()) put(pay, k, fee.get(k));
            if (str(pay, "expected_freight").isEmpty()) continue;
            BigDecimal freight = new BigDecimal(str(pay, "expected_freight"));
            put(pay, "freight", pay.get("expected_freight"));
            if (str(pay, "expected_freight_unit").equals("2")) put(pay, "expected_freight_ton", pay.get("expected_freight"));
            put(pay, "freight_netting", new JsonPrimitive(netted(freight)));
        }
        return out;
    }

    /** The platform's cut of a freight (data.json "commission": commission_unit 1 its commission_rate percent, else that amount). */
    private BigDecimal commission(BigDecimal freight) {
        JsonObject fee = data.getAsJsonObject("commission");
        BigDecimal rate = new BigDecimal(str(fee, "commission_rate"));
        return num(fee, "commission_unit") == 1 ? freight.multiply(rate).movePointLeft(2) : rate;
    }

    /** What a carrier gets of a freight: the freight less the platform's cut, to the fen. */
    private String netted(BigDecimal freight) {
        return fen(freight.subtract(commission(freight)));
    }

    /** getSgNettingFreight (发布货源's 实际到账): the typed freight (expected_freight; per ton, unit 2, times sg_weight), the
     *  platform's cut of it (comission) and what is left (expected_freight_netting), each to the fen, as SgNettingFreightModel reads them. */
    private JsonObject nettingFreight(JsonObject req) {
        BigDecimal freight = new BigDecimal(plain(req, "expected_freight"));
        if (str(req, "expected_freight_unit").equals("2")) freight = freight.multiply(new BigDecimal(plain(req, "sg_weight")));
        JsonObject r = new JsonObject();
        r.addProperty("expected_freight", fen(freight));
        r.addProperty("comission", fen(commission(freight)));
        r.addProperty("expected_freight_netting", netted(freight));
        return r;
    }

    /** A source's goods and truck classes named beside their ids (sg_class_name, truck_class_name), as its rows read them. */
    private void classesNamed(JsonObject sg) {
        put(sg, "sg_class_name", new JsonPrimitive(classNames("sg_class", str(sg, "sg_class_id"))));
        put(sg, "truck_class_name", new JsonPrimitive(classNames("truck_class", str(sg, "truck_class_id"))));
    }

    /**
     * sgDataDiscern (智能发货's 识别): each line of the text naming two places data.json knows (a city at least; deeper
     * areas may follow, as in 广东省广州市天河区, and a name may drop its 省/市/区) is a source: from the first, to the
     * second, as AreaData reads them (ids joined by "-", names by " "), its weight the number before 吨 (heft) and its
     * goods the platform's goods name the line holds (sg_name); answered with their count and the time now (Unix
     * seconds), their loading day.
     */
    private JsonObject discerned(String text) {
        JsonArray info = new JsonArray();
        for (String line : text.split("\\r?\\n")) {
            List<JsonObject> places = new ArrayList<>();
            for (int i = 0; i < line.length(); i++) {
                JsonObject hit = null;
                int len = 0;
                for (JsonObject a : areas())
                    for (String n : new String[]{str(a, "name"), str(a, "name").replaceAll("[省市区]$", "")})
                        if (n.length() >= 2 && line.startsWith(n, i) && (n.length() > len || n.length() == len && level(a) > level(hit))) {
                            hit = a;
                            len = n.length();
                        }
                if (hit == null) continue;
                for (JsonObject a : areas()) // a district of the city that starts with its 市 (青岛市南区: 青岛, 市南区) is read
                    if (str(a, "pid").equals(str(hit, "id")) && len == str(hit, "name").length() && str(hit, "name").endsWith("市")
                            && line.startsWith(str(a, "name").replaceAll("[省市区]$", ""), i + len - 1)) len--;
                if (!places.isEmpty() && chain(str(hit, "id")).contains(places.get(places.size() - 1))) places.set(places.size() - 1, hit);
                else places.add(hit);
                i += len - 1;
            }
            places.removeIf(p -> level(p) < 2);
            if (places.size() < 2) continue;
            JsonObject x = new JsonObject();
            JsonArray area = new JsonArray();
            for (JsonObject p : places.subList(0, 2)) {
                List<String> ids = new ArrayList<>(), names = new ArrayList<>();
                for (JsonObject a : chain(str(p, "id"))) {
                    ids.add(str(a, "id"));
                    names.add(str(a, "name"));
                }
                JsonObject place = one("id", new JsonPrimitive(String.join("-", ids)));
                place.addProperty("name", String.join(" ", names));
                area.add(place);
            }
            x.add("area_data", area);
            java.util.regex.Matcher weight = java.util.regex.Pattern.compile("(\\d+(\\.\\d+)?)\\s*吨").matcher(line);
            if (weight.find()) x.addProperty("heft", weight.group(1));
            for (JsonObject g : store("platformHazardousGoods"))
                if (line.contains(str(g, "hazardous_goods_cn_name")) && str(g, "hazardous_goods_cn_name").length() > str(x, "sg_name").length())
                    x.add("sg_name", g.get("hazardous_goods_cn_name"));
            info.add(x);
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", info.size());
        out.add("info", info);
        out.addProperty("time", System.currentTimeMillis() / 1000);
        return out;
    }

    /** The names of data.json's attr classes of the group (and of their lists, as truck_class's) that the comma-joined
     *  ids name, in their order, comma-joined as the beans split them. */
    private String classNames(String group, String ids) {
        List<JsonObject> classes = new ArrayList<>();
        for (JsonElement c : data.getAsJsonObject("attr").getAsJsonArray(group)) {
            classes.add(c.getAsJsonObject());
            if (c.getAsJsonObject().has("list")) for (JsonElement l : c.getAsJsonObject().getAsJsonArray("list")) classes.add(l.getAsJsonObject());
        }
        List<String> names = new ArrayList<>();
        for (String id : ids.split(","))
            for (JsonObject c : classes) if (!id.isBlank() && str(c, "class_id").equals(id.trim())) names.add(str(c, "class_name"));
        return String.join(",", names);
    }

    /** placeOrder: taking a published source (sg_id) makes its order as a dispatch does, from the source's fields and
     *  places, with the taker's contact (contact, contact_phone) as its carrier (driver_*, and carrier_info's creator_*,
     *  which the publisher's card reads), the source's contact as its creator's (base_info's creator_contact,
     *  creator_phone, which the taker reads), the taker's uid (taker_uid) and the freight the source offers (freight_unit 1
     *  per ton for a source priced 单价, expected_freight_unit 2; else 2, a total). */
    private JsonObject takenOrder(JsonObject req, JsonObject user) {
        JsonObject sg = byId("sg", req), to = new JsonObject();
        if (sg == null) throw new Fail(FAIL, "货源不存在");
        JsonObject r = sg.deepCopy();
        r.remove("id");
        merge(r, req);
        for (String k : sg.keySet()) if (k.startsWith("to_")) to.add(k, sg.get(k));
        r.add("to", new JsonArray());
        r.getAsJsonArray("to").add(to);
        r.add("driverName", req.get("contact"));
        r.add("driverPhone", req.get("contact_phone"));
        r.add("creator_contact", sg.get("sg_contact"));
        r.addProperty("creator_phone", firstNonEmpty(sg, "sg_contact_phone", "create_phone"));
        if (user != null) r.add("taker_uid", user.getAsJsonObject("base_info").get("uid"));
        put(r, "freight", sg.get("expected_freight"));
        r.addProperty("freight_unit", str(sg, "expected_freight_unit").equals("2") ? "1" : "2"); // 单价 (2) per ton, else 总价
        JsonObject out = appointedOrder(r, 1, 1, user);
        JsonObject carrier = byId("order", out).getAsJsonObject("carrier_info"); // the publisher's card names the taker
        carrier.add("creator_contact", req.get("contact"));
        carrier.add("creator_phone", req.get("contact_phone"));
        return out;
    }

    /**
     * orderList: the orders of the tab the request names (type: status_info.order_status; order_category:
     * base_info.order_category), each with its amount (payment_info.freight_final: the one confirmed at 确认磅单, else amount()) and each
     * place's distance (km between the areas' centres in data.json), as the viewer reads it (viewed); the work tab's
     * cards (position 1) only the orders the viewer is party to; a truck's (tid) only those it carries, not yet done;
     * 批量支付's (is_receipt, order_pay_staff) only those of that is_receipt the viewer may pay, unpaid; each payee named (payee).
     */
    private JsonObject orders(JsonObject req, JsonObject user) {
        JsonObject r = req.deepCopy();
        r.remove("type");
        r.remove("order_category");
        List<JsonObject> hits = new ArrayList<>();
        JsonObject truck = byId("truck", one("tid", req.get("tid")));
        for (JsonObject o : filter(store("order"), r)) {
            if (!nestedIs(o, "status_info", "order_status", str(req, "type")) || !nestedIs(o, "base_info", "order_category", str(req, "order_category")))
                continue;
            if (truck != null && (!str(o.getAsJsonObject("carrier_info"), "truck_no").equals(str(truck, "truck_no"))
                    || num(o.getAsJsonObject("status_info"), "order_status") >= 50)) continue; // a truck's (tid) order under way
            if (str(req, "position").equals("1") && !partyTo(o, user)) continue; // the work tab's cards: the viewer's own
            JsonObject shown = viewed(o, user), base = shown.getAsJsonObject("base_info"), pay = shown.getAsJsonObject("payment_info");
            if (req.has("is_receipt") && num(base, "is_receipt") != num(req, "is_receipt")) continue; // 批量支付: the slips confirmed (2)
            if (req.has("order_pay_staff") && (num(base, "order_pay_staff") != num(req, "order_pay_staff") || num(pay, "is_paid") == 1)) continue; // the viewer may pay it, unpaid
            if (pay != null) put(pay, "freight_final", amount(o));
            payee(pay);
            if (shown.has("address_info"))
                for (JsonElement row : shown.getAsJsonArray("address_info")) {
                    String km = km(str(row.getAsJsonObject(), "from_id"), str(row.getAsJsonObject(), "to_id"));
                    if (!km.isEmpty()) put(row.getAsJsonObject(), "distance", new JsonPrimitive(km));
                }
            hits.add(shown);
        }
        return page(hits, req, null);
    }

    /** An order's amount: its freight, per ton (freight_unit 1) the freight its slips give (getOrderPoundList: times
     *  their unloaded weight), else times the goods' weight (base_info.sg_weight), to the fen (half up). */
    private JsonElement amount(JsonObject order) {
        JsonObject pay = order.getAsJsonObject("payment_info");
        if (!str(pay, "freight_unit").equals("1")) return pay.get("freight");
        JsonObject slips = poundList(one("order_id", order.get("order_id")));
        if (num(slips, "count") > 0) return slips.get("freight");
        BigDecimal weight = BigDecimal.valueOf(num(order.getAsJsonObject("base_info"), "sg_weight"));
        return new JsonPrimitive(fen(BigDecimal.valueOf(num(pay, "freight")).multiply(weight)));
    }

    /** What an order's freight comes to, as the order list reads it: the one confirmed at 确认磅单 (freight_final), else amount(). */
    private double freightDue(JsonObject order) {
        JsonObject pay = order.getAsJsonObject("payment_info");
        return num(one("freight", str(pay, "freight_final").isEmpty() ? amount(order) : pay.get("freight_final")), "freight");
    }

    /** An amount to the fen (half up), written plain (1388.475: "1388.48", 1475.00: "1475"). */
    private static String fen(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** An order as the signed-in viewer reads it: base_info.current_user_type 3 for its dispatcher or the source's
     *  publisher (create_uid), 1 for the source's taker (taker_uid) or its driver (carrier_info.driver_phone), 8 / 9 for
     *  a staff member holding 磅单审批 / 运费支付 (9 at is_receipt 2 when holding both), else as it was made;
     *  order_approval_staff / order_pay_staff 1 where the viewer, of the order's company's staff, holds 订单配置's flag
     *  (approval_pound_order, pay_freight; none held: the dispatcher, create_uid), else 0 with the holder's name (X_name);
     *  carrier_info.driver_uid the uid of its driver's account (the user with its driver_phone), where one exists. */
    private JsonObject viewed(JsonObject order, JsonObject user) {
        JsonObject shown = order.deepCopy();
        JsonObject carried = shown.has("carrier_info") && shown.get("carrier_info").isJsonObject() ? shown.getAsJsonObject("carrier_info") : new JsonObject();
        for (JsonObject u : users.values())
            if (!str(carried, "driver_phone").isEmpty() && str(u.getAsJsonObject("base_info"), "phone").equals(str(carried, "driver_phone")))
                carried.add("driver_uid", u.getAsJsonObject("base_info").get("uid"));
        if (user == null || !shown.has("base_info") || !shown.has("carrier_info")) return shown;
        JsonObject me = user.getAsJsonObject("base_info"), base = shown.getAsJsonObject("base_info");
        for (String[] f : new String[][]{{"order_approval_staff", "approval_pound_order"}, {"order_pay_staff", "pay_freight"}}) {
            String holder = null;
            boolean mine = false;
            for (JsonObject s : companyStaff(order))
                if (num(s, f[1]) == 1) {
                    if (holder == null) holder = str(s, "staff_name");
                    mine |= str(s, "staff_phone").equals(str(me, "phone"));
                }
            if (holder == null) {
                holder = str(base, "creator_contact");
                mine = str(me, "uid").equals(str(base, "create_uid"));
            }
            base.addProperty(f[0], mine ? 1 : 0);
            if (!mine) base.addProperty(f[0] + "_name", holder);
        }
        if (str(me, "uid").equals(str(base, "create_uid"))) base.addProperty("current_user_type", 3);
        else if (str(me, "uid").equals(str(base, "taker_uid")) || str(me, "phone").equals(str(shown.getAsJsonObject("carrier_info"), "driver_phone")))
            base.addProperty("current_user_type", 1);
        else if (num(base, "order_approval_staff") + num(base, "order_pay_staff") > 0)
            base.addProperty("current_user_type", num(base, "order_pay_staff") == 1 && (num(base, "order_approval_staff") == 0 || num(base, "is_receipt") == 2) ? 9 : 8);
        return shown;
    }

    /** The staff of an order's company: those saved in the name (company_info.co_name) of its dispatcher's (create_uid) company. */
    private List<JsonObject> companyStaff(JsonObject order) {
        String company = "";
        for (JsonObject u : users.values())
            if (str(u.getAsJsonObject("base_info"), "uid").equals(str(order.getAsJsonObject("base_info"), "create_uid")) && u.getAsJsonObject("role_info").has("company"))
                company = str(u.getAsJsonObject("role_info").getAsJsonObject("company"), "company_name");
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject s : store("staff")) if (str(s.getAsJsonObject("company_info"), "co_name").equals(company)) staff.add(s);
        return staff;
    }

    /** Whether the record's group (an order's status_info, base_info) has the value sent for k (none sent, or no such
     *  group or field, passes). */
    private static boolean nestedIs(JsonObject o, String group, String k, String v) {
        JsonObject g = o.has(group) && o.get(group).isJsonObject() ? o.getAsJsonObject(group) : null;
        return v.isEmpty() || g == null || str(g, k).isEmpty() || same(g.getAsJsonPrimitive(k), new JsonPrimitive(v));
    }

    /** Kilometres between the centres of two places (their deepest known areas), rounded; "" when one is unknown. */
    private String km(String from, String to) {
        List<JsonObject> a = chain(from), b = chain(to);
        if (a.isEmpty() || b.isEmpty()) return "";
        JsonObject p = a.get(a.size() - 1), q = b.get(b.size() - 1);
        double la = Math.toRadians(num(p, "lat")), lb = Math.toRadians(num(q, "lat")), dl = Math.toRadians(num(q, "lng") - num(p, "lng"));
        double c = Math.sin(la) * Math.sin(lb) + Math.cos(la) * Math.cos(lb) * Math.cos(dl);
        return String.valueOf(Math.round(6371 * Math.acos(Math.min(1, c))));
    }

    /**
     * Customers and dedicated lines as ClientDetailMode reads them: under routes a line's own routes (sent with
     * from_id / to_id places, shown as the route store's X_area ones) and the stored route the customer names
     * (route_id); under contract the contract it names (contract_id), with its route.
     */
    private JsonElement clients(JsonElement answer) {
        JsonObject out = answer.getAsJsonObject().deepCopy();
        for (JsonObject c : records(out)) {
            JsonArray routes = new JsonArray(), contracts = new JsonArray();
            if (c.has("routes") && c.get("routes").isJsonArray())
                for (JsonElement e : c.getAsJsonArray("routes")) {
                    JsonObject route = new JsonObject();
                    for (String k : e.getAsJsonObject().keySet()) route.add(k.replaceAll("^(from|to)_id$", "$1_area"), e.getAsJsonObject().get(k));
                    routes.add(route);
                }
            JsonObject route = byId("clientRoutes", c), contract = byId("clientContract", c);
            if (route != null) routes.add(route);
            for (String side : new String[]{"from", "to"}) { // the list row splits X_area_name on "," (its city second)
                String names = route == null ? "" : placeName(str(route, side + "_area"), ",");
                if (!names.isEmpty()) c.addProperty(side + "_area_name", names);
            }
            if (contract != null) contracts.add(contract(contract.deepCopy()));
            c.add("routes", routes);
            c.add("contract", contracts);
        }
        return out;
    }

    /** A contract as ContractModel reads it: its route's places and contacts as route_from_* / route_to_*, its goods'
     *  name (the company's goods it names, goods_id) and the weight its orders (not cancelled) carry, goods_weight_done. */
    private JsonObject contract(JsonObject c) {
        JsonObject route = byId("clientRoutes", c), goods = byId("coGoods", one("goods_id", c.get("goods_id")));
        if (route != null)
            for (String k : route.keySet())
                if (k.startsWith("from_") || k.startsWith("to_")) put(c, "route_" + k.replaceAll("_area$", "_id"), route.get(k));
        if (goods != null) c.add("goods_name", goods.get("goods_name"));
        double done = 0;
        for (JsonObject o : store("order"))
            if (str(o.getAsJsonObject("base_info"), "contract_id").equals(str(c, "id")) && num(o.getAsJsonObject("status_info"), "order_status") != 60)
                done += num(o.getAsJsonObject("base_info"), "sg_weight");
        c.addProperty("goods_weight_done", done);
        return c;
    }

    /** Templates as SgTemplateModel reads them: the goods, class and packing the ids sent name (sg_name from the company's
     *  goods, sg_class_name from data.json's classes, packing_name from the company's packing), and each address row's
     *  detailed places (from_info / to_info) "" when none was sent, as orders answer them. */
    private JsonElement templates(JsonElement answer) {
        JsonObject out = answer.getAsJsonObject().deepCopy();
        for (JsonObject t : records(out)) {
            JsonObject goods = byId("coGoods", one("goods_id", t.get("goods_id"))), packing = byId("coPacking", one("packing_id", t.get("packing_id")));
            if (goods != null) put(t, "sg_name", goods.get("goods_name"));
            if (packing != null) put(t, "packing_name", packing.get("packing_name"));
            put(t, "sg_class_name", new JsonPrimitive(classNames("sg_class", str(t, "sg_class_id"))));
            if (t.has("address_info") && t.get("address_info").isJsonArray())
                for (JsonElement r : t.getAsJsonArray("address_info"))
                    for (String k : new String[]{"from_info", "to_info"}) put(r.getAsJsonObject(), k, new JsonPrimitive(""));
        }
        return out;
    }

    /**
     * checkStaffPhone's bank side: the phone's owner has bound a card (a stored bank account of that mobile_phone)
     * to an opened wallet (an account of that reg_phone): is_bind_bankCard 1 with the card's number and the wallet's
     * virlAcctNo, else 0.
     */
    private JsonObject boundCard(String phone) {
        JsonObject card = cardOf(phone), acct = walletOf(phone), out = new JsonObject();
        boolean bound = card != null && acct != null && !str(acct, "user_acct_virlAcctNo").isEmpty();
        out.addProperty("is_bind_bankCard", bound ? 1 : 0);
        if (bound) {
            out.add("card_num", card.get("bank_card_number"));
            out.add("virlAcctNo", acct.get("user_acct_virlAcctNo"));
        }
        return out;
    }

    /**
     * The pound slips an order status update carries ("receipt": [{receipt, receipt_gross_weight, ...}]) are kept in
     * the orderPound store as the slip screens read them: a loading slip (type 2020) apart from unloading ones. A
     * 合同派单's (sg_add_way 3) base_info.receipt, while empty, takes the slip's picture (its detail's 磅单 查看 opens them).
     */
    private void slips(JsonObject req) {
        if (!req.has("receipt") || !req.get("receipt").isJsonArray()) return;
        JsonObject order = byId("order", one("order_id", req.get("order_id")));
        for (JsonElement e : req.getAsJsonArray("receipt")) {
            if (!e.isJsonObject() || e.getAsJsonObject().size() == 0) continue; // [{}]: nothing was uploaded
            JsonObject slip = new JsonObject();
            slip.add("order_id", req.get("order_id"));
            slip.addProperty("is_load", str(req, "type").equals("2020") ? 1 : 0);
            insert("orderPound", weighed(slip, e.getAsJsonObject()));
            if (order != null && order.has("base_info") && num(order.getAsJsonObject("base_info"), "sg_add_way") == 3)
                put(order.getAsJsonObject("base_info"), "receipt", e.getAsJsonObject().get("receipt"));
        }
    }

    /**
     * An order's cancellation (updateOrderStatus type X050 asks, X051 agrees, X052 refuses; X: 1 the owner, 2 the
     * driver) kept as its cancel_info reads it: a request is under way (is_cancelling 1) with who asked
     * (current_user_type, the signed-in user's name), when, the reason and the compensation; an answer handles it
     * (is_cancelling 0, who and when), and an agreed one cancels the order (order_status 60, 已取消), as does a request
     * on an order nobody has accepted yet (待接单, order_status 10), at once.
     */
    private void cancelled(JsonObject req, JsonObject user) {
        JsonObject order = byId("order", req), who = new JsonObject(), info = new JsonObject();
        String type = str(req, "type"), now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (order == null || !type.matches("[12]05[012]")) return;
        author(who, user);
        if (type.endsWith("50")) {
            info.addProperty("is_cancelling", "1");
            for (String k : new String[]{"current_user_type", "cancel_reason", "compensation"}) info.addProperty(k, str(req, k));
            info.addProperty("cancel_create_staff_name", str(who, "nick_name"));
            info.addProperty("cancel_create_time", now);
            order.add("cancel_info", info);
            if (!str(order.getAsJsonObject("status_info"), "order_status").equals("10")) return;
        }
        if (order.has("cancel_info") && order.get("cancel_info").isJsonObject()) info = order.getAsJsonObject("cancel_info");
        info.addProperty("is_cancelling", "0");
        info.addProperty("cancel_approval_staff_name", str(who, "nick_name"));
        info.addProperty("cancel_operate_time", now);
        order.add("cancel_info", info);
        if (type.endsWith("52")) return;
        if (!order.has("status_info") || !order.get("status_info").isJsonObject()) order.add("status_info", new JsonObject());
        order.getAsJsonObject("status_info").addProperty("order_status", 60);
        order.getAsJsonObject("status_info").addProperty("order_status_name", "已取消");
    }

    /**
     * An order's step (updateOrderStatus type) as the cards and order screens read it next: 出车 2010 (with the
     * supercargo picked, kept in carrier_info) 20 已出车; 装货完成 2020 30 已装车; 卸货完成 / 我已送达 2030 40 (a taken
     * source's 待支付, else 已卸货); 我已送达 with the slips 2041 40 待支付, the slips awaiting 确认磅单 (is_receipt 0); 上传回单 2040 its receipt (base_info.receipt) awaiting approval (is_receipt 0); its
     * refusal 1035 with the reason (is_receipt 1); 确认回单 / 确认支付 1030 done (50 已完成), the receipt approved
     * (is_receipt 2), but for an order paid on account (settlement_method 3), which then awaits its freight; 拒绝 1005
     * 70 已拒绝; 确认磅单 1036 the freight confirmed (payment_info.freight_final, to the fen), the slips too (is_receipt 2); 支付运费 1020 paid (freightPaid); the driver's entry of an outsourced order's carrier (2005, its licences and truck kept in carrier_info as driver_license, vehicle_license and truck_no, truck_source 3 外协) awaits the owner's check (audit "0"), which
     * 确认信息 1015 confirms (audit "3"). Others (提醒出车 1013) change nothing.
     */
    private void stepped(JsonObject req) {
        JsonObject order = byId("order", one("order_id", req.get("order_id")));
        if (order == null || !order.has("base_info") || !order.has("status_info")) return;
        JsonObject base = order.getAsJsonObject("base_info"), status = order.getAsJsonObject("status_info");
        boolean taken = num(base, "sg_add_way") == 1;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        switch (str(req, "type")) {
            case "2010":
                for (String k : new String[]{"supercargo_staff_id", "supercargo_name", "supercargo_phone"})
                    if (req.has(k) && order.has("carrier_info")) order.getAsJsonObject("carrier_info").add(k, req.get(k));
                stepTo(status, 20, "已出车");
                base.addProperty("depart_time", now); // when it set out (a truck's work_time)
                break;
            case "2020":
                stepTo(status, 30, "已装车");
                break;
            case "2030":
                stepTo(status, 40, taken ? "待支付" : "已卸货");
                base.addProperty("unload_time", now); // when it was unloaded
                base.addProperty("unload_start_time", now);
                break;
            case "2041":
                stepTo(status, 40, "待支付");
                base.addProperty("is_receipt", 0);
                base.addProperty("unload_time", now); // when it was unloaded
                base.addProperty("unload_start_time", now);
                break;
            case "2040":
                base.add("receipt", req.get("receipt"));
                base.addProperty("is_receipt", 0);
                break;
            case "1035":
                base.add("receipt_refuse_reason", req.get("receipt_refuse_reason"));
                base.addProperty("is_receipt", 1);
                break;
            case "1030":
                if (!taken) base.addProperty("is_receipt", 2);
                if (taken || !order.has("payment_info") || num(order.getAsJsonObject("payment_info"), "settlement_method") != 3)
                    stepTo(status, 50, "已完成");
                break;
            case "1036":
                order.getAsJsonObject("payment_info").addProperty("freight_final", fen(BigDecimal.valueOf(num(req, "freight"))));
                base.addProperty("is_receipt", 2);
                break;
            case "1005":
                stepTo(status, 70, "已拒绝");
                base.addProperty("failure_time", now);
                break;
            case "2005":
                base.addProperty("assistance_driver_enter", "1");
                base.addProperty("assistance_info_audit_status", "0");
                for (String k : new String[]{"driver_license", "vehicle_license", "truck_no"})
                    if (req.has("assistance_" + k) && order.has("carrier_info")) order.getAsJsonObject("carrier_info").add(k, req.get("assistance_" + k));
                if (req.has("assistance_truck_no") && order.has("carrier_info")) order.getAsJsonObject("carrier_info").addProperty("truck_source", 3);
                break;
            case "1015":
                base.addProperty("assistance_info_audit_status", "3");
                break;
            case "1020":
                freightPaid(order, account(str(req, "bank_account_id")));
                break;
        }
    }

    /** 支付运费 (1020) / 批量支付 (orderBatchPay): the order's freight (freight_final, else amount()) leaves the paying
     *  account; the carrier's wallet (walletOf its capacity_carrier_phone) gets it less the platform's cut, to the fen
     *  (netted(), as getSgNettingFreight's); a bill on each side; the order is paid (payment_info.is_paid 1) and done (50 已完成). */
    private void freightPaid(JsonObject order, JsonObject acct) {
        JsonObject pay = order == null ? null : order.getAsJsonObject("payment_info"), to = walletOf(str(pay, "capacity_carrier_phone"));
        if (pay == null || num(pay, "is_paid") == 1) throw new Fail(FAIL, "订单不可支付");
        if (acct == null || to == null) throw new Fail(FAIL, "账户有误");
        double amount = freightDue(order);
        if (amount > num(acct, "user_account_balance") - num(acct, "user_account_froze_balance")) throw new Fail(FAIL, "可用余额不足");
        String number = str(order.getAsJsonObject("base_info"), "order_number");
        book(acct, -amount, "运费支出", "order_type", 2, new JsonPrimitive(number));
        book(to, Double.parseDouble(netted(BigDecimal.valueOf(amount))), "运费收入", "order_type", 9, new JsonPrimitive(number));
        pay.addProperty("is_paid", 1);
        stepTo(order.getAsJsonObject("status_info"), 50, "已完成");
    }

    private static void stepTo(JsonObject status, int code, String name) {
        status.addProperty("order_status", code);
        status.addProperty("order_status_name", name);
    }

    /** getOrderPayStatus: a freight order once paid (payment_info.is_paid 1; a taken source carried or done); an unpaid
     *  one is refused, as no payment reaches this stand-in. */
    private JsonObject freightPayStatus(JsonObject req) {
        JsonObject order = byId("order", one("order_id", req.get("order_id")));
        if (order == null) throw new Fail(FAIL, "记录不存在");
        double step = num(order.getAsJsonObject("status_info"), "order_status");
        boolean taken = order.has("base_info") && num(order.getAsJsonObject("base_info"), "sg_add_way") == 1;
        if (!(order.has("payment_info") && num(order.getAsJsonObject("payment_info"), "is_paid") == 1) && !(taken && step >= 20 && step <= 50))
            throw new Fail(FAIL, "订单未支付");
        return order;
    }

    /** promptPageStatus of a guide (prompt 2 出车, 3 and 4 contract orders, 5 and 6 the cost guides): status 1 once the signed-in user saved it
     *  (promptPageStatusSave), else 0 (not seen: the guide shows). */
    private JsonObject guideSeen(JsonObject req, JsonObject user) {
        String uid = user == null ? "" : str(user.getAsJsonObject("base_info"), "uid");
        boolean seen = false;
        for (JsonObject p : store("promptPageStatus"))
            seen |= !uid.isEmpty() && str(p, "seen_by").equals(uid) && str(p, "prompt_type").equals(str(req, "prompt_type"));
        JsonObject out = new JsonObject();
        out.add("prompt_type", req.get("prompt_type"));
        out.addProperty("status", seen ? 1 : 0);
        return out;
    }

    /** Whether the signed-in user is party to the order: its dispatcher or the source's publisher (create_uid), the
     *  source's taker (taker_uid), its driver (carrier_info.driver_phone) or its company's staff holding 订单配置's
     *  磅单审批 or 运费支付 flag. */
    private boolean partyTo(JsonObject order, JsonObject user) {
        if (user == null || !order.has("base_info")) return false;
        JsonObject me = user.getAsJsonObject("base_info"), base = order.getAsJsonObject("base_info");
        JsonObject carrier = order.has("carrier_info") ? order.getAsJsonObject("carrier_info") : new JsonObject();
        boolean holder = false;
        for (JsonObject s : companyStaff(order))
            holder |= str(s, "staff_phone").equals(str(me, "phone")) && (num(s, "approval_pound_order") == 1 || num(s, "pay_freight") == 1);
        return str(me, "uid").equals(str(base, "create_uid")) || str(me, "uid").equals(str(base, "taker_uid"))
                || (!str(me, "phone").isEmpty() && str(me, "phone").equals(str(carrier, "driver_phone"))) || holder;
    }

    /** A slip with the fields sent, each also without its receipt_ prefix, its net weight (gross - tare) and its
     *  unloaded weight (the one sent, else the net). */
    private static JsonObject weighed(JsonObject slip, JsonObject sent) {
        for (String k : sent.keySet()) {
            slip.add(k, sent.get(k));
            slip.add(k.replaceFirst("^receipt_", ""), sent.get(k));
        }
        if (str(slip, "gross_weight").isEmpty() || str(slip, "tare_weight").isEmpty()) return slip;
        String net = new BigDecimal(str(slip, "gross_weight")).subtract(new BigDecimal(str(slip, "tare_weight"))).stripTrailingZeros().toPlainString();
        slip.addProperty("net_weight", net);
        if (!sent.has("receipt_unload_weight") && !sent.has("unload_weight")) slip.addProperty("unload_weight", net);
        return slip;
    }

    /**
     * getOrderPoundList: an order's slips as OrderPoundListModel reads them: the loading slips (load_list,
     * load_count), the unloading ones (list, count), unload_weight_sum their unloaded weights, and the order's freight
     * (the one confirmed at 确认磅单, else per ton, freight_unit 1: times that sum), to the fen (half up).
     */
    private JsonObject poundList(JsonObject req) {
        List<JsonObject> unload = new ArrayList<>();
        JsonArray load = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject s : filter(store("orderPound"), req))
            if (num(s, "is_load") == 1) load.add(s);
            else {
                unload.add(s);
                sum = sum.add(BigDecimal.valueOf(num(s, "unload_weight", num(s, "net_weight"))));
            }
        JsonObject all = new JsonObject(), order = byId("order", req);
        all.addProperty("limit", Math.max(1, unload.size()));
        JsonObject out = page(unload, all, null), pay = order != null && order.has("payment_info") ? order.getAsJsonObject("payment_info") : order;
        BigDecimal price = BigDecimal.valueOf(num(pay, "freight"));
        out.add("load_list", load);
        out.addProperty("load_count", load.size());
        out.addProperty("unload_weight_sum", sum.stripTrailingZeros().toPlainString());
        out.addProperty("freight", !str(pay, "freight_final").isEmpty() ? str(pay, "freight_final") : fen(str(pay, "freight_unit").equals("1") ? price.multiply(sum) : price));
        return out;
    }

    /** updateOrderPoundList: the edited loading slip (load_list) and unloading slip (list) replace the order's newest
     *  ones of each kind. */
    private JsonObject poundEdited(JsonObject req) {
        for (String kind : new String[]{"load_list", "list"}) {
            if (!req.has(kind) || !req.get(kind).isJsonArray() || req.getAsJsonArray(kind).size() == 0) continue;
            for (JsonObject s : filter(store("orderPound"), req))
                if ((num(s, "is_load") == 1) == kind.equals("load_list")) {
                    weighed(s, req.getAsJsonArray(kind).get(0).getAsJsonObject());
                    break;
                }
        }
        return new JsonObject();
    }

    /** The places of a published source or of an order's rows join the address history (getHistoryLoadInfo, as
     *  HistoryLoadBean reads it): the loading place (type 1) and the unloading one (type 2), each once, when it has a
     *  phone to call. */
    private void history(JsonArray rows) {
        for (JsonElement e : rows)
            for (String side : new String[]{"from_", "to_"}) {
                JsonObject r = e.getAsJsonObject(), h = new JsonObject();
                h.addProperty("type", side.equals("from_") ? 1 : 2);
                h.addProperty("company", firstNonEmpty(r, side + "load_co_name"));
                h.addProperty("contact", firstNonEmpty(r, side + "load_contact", "sg_contact"));
                h.addProperty("phone", firstNonEmpty(r, side + "load_phone", "sg_contact_phone"));
                h.add("area_id", r.get(side + "id"));
                h.add("area_info", r.get(side + "info"));
                h.add("lng", r.get(side + "lng"));
                h.add("lat", r.get(side + "lat"));
                boolean known = str(h, "area_id").isEmpty() || str(h, "phone").isEmpty();
                for (JsonObject o : store("historyLoadInfo")) {
                    boolean same = true;
                    for (String k : h.keySet()) same &= str(o, k).equals(str(h, k));
                    known |= same;
                }
                if (!known) insert("historyLoadInfo", h);
            }
    }

    // ---- the generic store ----

    /** {op, store} for an action: the table first, else from its words. */
    static String[] route(String action) {
        String rest = action, verb = "", suffix = "";
        for (boolean again = true; again; ) {
            again = false;
            for (String v : VERBS)
                if (rest.startsWith(v) && rest.length() > v.length() && Character.isUpperCase(rest.charAt(v.length()))) {
                    if (verb.isEmpty()) verb = v;
                    rest = Character.toLowerCase(rest.charAt(v.length())) + rest.substring(v.length() + 1);
                    again = true;
                    break;
                }
        }
        for (String s : SUFFIXES)
            if (rest.endsWith(s) && rest.length() > s.length()) {
                if (s.equals("Status") && !verb.equals("set") && !verb.equals("update")) break;
                suffix = s;
                rest = rest.substring(0, rest.length() - s.length());
                break;
            }
        String store = Character.toLowerCase(rest.charAt(0)) + rest.substring(1), op;
        if (verb.equals("get") || verb.equals("check")) op = suffix.equals("List") ? "list" : "detail";
        else if (verb.matches("del|delete|cancel|disband") || suffix.equals("Del")) op = "del";
        else if (verb.equals("unbind")) op = "unbind";
        else if (suffix.equals("Status") || suffix.equals("SetDefault") || suffix.equals("Handle")
                || suffix.equals("Cancel") || suffix.equals("ConfirmReceipt") || verb.equals("operate")) op = "status";
        else if (verb.equals("batchAdd")) op = "batch";
        else if (verb.matches("save|add|edit|update|bind|set") || suffix.equals("Add") || suffix.equals("Save")
                || (verb.isEmpty() && suffix.isEmpty() && store.endsWith("Settled"))) op = "save";
        else if (suffix.equals("List") || verb.equals("search") || verb.equals("find")) op = "list";
        else op = "detail";
        String t = TABLE.get(action);
        if (t != null) {
            op = t.substring(0, t.indexOf(':'));
            if (t.indexOf(':') + 1 < t.length()) store = t.substring(t.indexOf(':') + 1);
        }
        return new String[]{op, store};
    }

    private JsonElement generic(String action, JsonObject req) {
        String[] r = route(action);
        String op = r[0], name = r[1];
        if (op.equals("detail") && req.has("page")) op = "list";
        List<JsonObject> store = store(name);
        JsonObject rec = byId(name, req);
        switch (op) {
            case "list": { // a list may carry look-up data beside its page (data.json "pageExtra")
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject o : filter(store, req)) hits.add(grouped(name, o));
                JsonObject p = page(hits, req, LIST_ALIAS.get(action));
                JsonObject extra = data.has("pageExtra") ? data.getAsJsonObject("pageExtra").getAsJsonObject(action) : null;
                if (extra != null) for (String k : extra.keySet()) p.add(k, extra.get(k).deepCopy());
                return p;
            }
            case "array": {
                JsonArray a = new JsonArray();
                for (JsonObject o : filter(store, req)) a.add(o);
                return a;
            }
            case "save":
            case "saveIds": {
                if (rec == null) namedButMissing(name, req, "id");
                if (rec == null) rec = insert(name, req);
                else merge(rec, req);
                if (op.equals("save")) return idsAsText(name, rec);
                JsonObject ids = new JsonObject();
                for (String k : idKeys(name)) ids.add(k, rec.get("id"));
                return ids;
            }
            case "batch": {
                JsonObject out = new JsonObject();
                JsonArray ids = new JsonArray();
                for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                    if (!e.getValue().isJsonArray()) continue;
                    for (JsonElement el : e.getValue().getAsJsonArray())
                        if (el.isJsonObject()) ids.add(insert(name, el.getAsJsonObject()).get("id"));
                    break;
                }
                if (ids.size() == 0) ids.add(insert(name, req).get("id"));
                out.add("list", ids);
                out.add("last_" + snake(name) + "_id", ids.get(ids.size() - 1));
                return out;
            }
            case "del":
                if (rec == null) throw new Fail(FAIL, "记录不存在");
                store.remove(rec);
                return new JsonObject();
            case "status":
                if (rec == null) throw new Fail(FAIL, "记录不存在");
                merge(rec, req);
                return rec;
            case "unbind":
                if (rec == null) throw new Fail(FAIL, "记录不存在");
                for (String k : req.keySet()) if (!isIdKey(k) || !idKeys(name).contains(k)) rec.remove(k);
                return rec;
            default: {
                if (rec != null) return grouped(name, rec);
                namedButMissing(name, req, "");
                List<JsonObject> hits = filter(store, req);
                return hits.isEmpty() ? new JsonObject() : grouped(name, hits.get(0));
            }
        }
    }

    /** The record as the store's beans read it: with its ROWS, under each of its GROUPS, else as it is. */
    private static JsonObject grouped(String name, JsonObject rec) {
        List<String> rows = ROWS.get(name);
        if (rows != null && rec.has(rows.get(1)) && rec.get(rows.get(1)).isJsonArray()) {
            JsonObject out = rec.deepCopy();
            JsonArray list = new JsonArray();
            for (JsonElement e : rec.getAsJsonArray(rows.get(1))) list.add(row(rec, e));
            out.add(rows.get(0), list);
            return out;
        }
        if (!GROUPS.containsKey(name)) return rec;
        JsonObject out = new JsonObject();
        for (String g : GROUPS.get(name)) out.add(g, rec);
        return out;
    }

    /** The row of a "to" entry: a copy of the record with the entry's fields. */
    private static JsonObject row(JsonObject rec, JsonElement to) {
        JsonObject row = rec.deepCopy();
        if (to.isJsonObject()) merge(row, to.getAsJsonObject());
        return row;
    }

    private List<JsonObject> store(String name) {
        return stores.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The record of the store whose id a request key (id, tid, uid, *_id) names. */
    private JsonObject byId(String name, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (!isIdKey(e.getKey()) || !e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            for (JsonObject rec : store(name)) if (str(rec, "id").equals(v)) return rec;
        }
        return null;
    }

    /** Refuses a request that names a record of the store by one of its id names (other than skip) when there is none. */
    private static void namedButMissing(String name, JsonObject req, String skip) {
        for (String k : idKeys(name))
            if (!k.equals(skip) && !str(req, k).isEmpty() && !str(req, k).equals("0")) throw new Fail(FAIL, "记录不存在");
    }

    private static boolean isIdKey(String k) {
        return k.equals("id") || k.equals("tid") || k.equals("uid") || k.endsWith("_id");
    }

    /** The id names a record of the store carries: id, snake(store)_id, last word (and singular) _id, extras. */
    static Set<String> idKeys(String name) {
        Set<String> keys = new LinkedHashSet<>();
        keys.add("id");
        String snake = snake(name);
        keys.add(snake + "_id");
        String last = snake.substring(snake.lastIndexOf('_') + 1);
        keys.add(last + "_id");
        if (last.endsWith("s") && !last.endsWith("ss") && !last.equals("goods"))
            keys.add(last.substring(0, last.length() - 1) + "_id");
        if (EXTRA_ID.containsKey(name)) keys.add(EXTRA_ID.get(name));
        return keys;
    }

    static String snake(String s) {
        return s.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    private JsonObject insert(String name, JsonObject req) {
        JsonObject rec = new JsonObject();
        merge(rec, req);
        long id = nextId++;
        for (String k : idKeys(name)) rec.addProperty(k, id);
        if (!rec.has("create_time"))
            rec.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store(name).add(rec);
        return rec;
    }

    /** A saved record as the save answers it: its ids as text, as the app reads them from an untyped map (toString). */
    private static JsonObject idsAsText(String name, JsonObject rec) {
        JsonObject out = rec.deepCopy();
        for (String k : idKeys(name)) if (out.has(k) && out.get(k).isJsonPrimitive()) out.addProperty(k, out.get(k).getAsString());
        return out;
    }

    private static void merge(JsonObject rec, JsonObject req) {
        for (Map.Entry<String, JsonElement> e : req.entrySet())
            if (!e.getKey().startsWith("__") && !PAGING.contains(e.getKey()) && !e.getKey().equals("token"))
                rec.add(e.getKey(), e.getValue().deepCopy());
    }

    /** Stored records newest first, then the data file's in its order; keeps a record when every plain value the request sends equals the record's own (keys the
     * record lacks, and ids sent as 0, are not filters), and when a keyword is found in one of its values. */
    private List<JsonObject> filter(List<JsonObject> store, JsonObject req) {
        List<JsonObject> out = new ArrayList<>();
        String kw = null;
        for (String k : KEYWORDS) if (kw == null) kw = firstNonEmpty(req, k);
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonObject rec : store) if (seeded.contains(rec)) ordered.add(rec); else ordered.add(0, rec);
        next:
        for (JsonObject rec : ordered) {
            for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                String k = e.getKey();
                if (PAGING.contains(k) || KEYWORDS.contains(k) || k.startsWith("__") || !rec.has(k)) continue;
                if (!e.getValue().isJsonPrimitive() || e.getValue().getAsString().isEmpty()) continue;
                if (isIdKey(k) && e.getValue().getAsString().equals("0")) continue; // an id of 0 names none: any
                if (k.matches("from_id|to_id") && listed(str(rec, k), e.getValue().getAsString())) continue; // one of the place's ids
                if (!rec.get(k).isJsonPrimitive() || !same(rec.get(k).getAsJsonPrimitive(), e.getValue().getAsJsonPrimitive()))
                    continue next;
            }
            if (kw != null && !containsValue(rec, kw)) continue;
            out.add(rec);
        }
        return out;
    }

    private static boolean containsValue(JsonElement e, String kw) {
        if (e.isJsonPrimitive()) return e.getAsString().contains(kw);
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (containsValue(x, kw)) return true;
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (containsValue(x.getValue(), kw)) return true;
        return false;
    }

    private static boolean same(JsonPrimitive a, JsonPrimitive b) {
        if (a.getAsString().equals(b.getAsString())) return true;
        try {
            return Double.parseDouble(a.getAsString()) == Double.parseDouble(b.getAsString());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** {count, total, list} for the page the request asks (page from 1, limit default 10). */
    private static JsonObject page(List<JsonObject> all, JsonObject req, String alias) {
        int page = Math.max(1, (int) num(req, "page", 1));
        int limit = (int) num(req, "limit", num(req, "size", num(req, "pageSize", num(req, "page_size", 10))));
        if (limit <= 0) limit = 10;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) list.add(all.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("count", all.size());
        out.addProperty("total", all.size());
        out.add("list", list);
        if (alias != null) out.add(alias, list);
        if (alias != null && alias.endsWith("_list")) out.addProperty(alias.replace("_list", "_count"), all.size());
        return out;
    }

    // ---- small helpers ----

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String firstNonEmpty(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return null;
    }

    private static double num(JsonObject o, String k) {
        return num(o, k, 0);
    }

    private static double num(JsonObject o, String k, double dflt) {
        try {
            return str(o, k).isEmpty() ? dflt : Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
