/*
 * Stand-in replacement for the product's web server (ServerConstants.SERVER_URL, dataTransfer.php),
 * which cannot be had: the request kinds reg, lc, 2_fcl, 2_se, 2_sim and 2_sfm answered from the
 * state in CalopiStore, to the byte formats of network.md §3, §5, §6 (behaviour: server.md).
 * java -cp <classes> stub.CalopiServer [--port N] [--bind ADDR] [--data FILE] [--outbox FILE]
 */
package stub;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import javax.xml.parsers.*;
import org.w3c.dom.*;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;
import stub.CalopiStore.*;

public final class CalopiServer implements HttpHandler {
	static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	static final String[] SECTIONS = {"calendar", "category", "friend", "info"};

	/** A refused request: its messages make the universal error. */
	static final class Refused extends Exception {
		final List<String> messages;
		Refused(List<String> messages) { super(messages.get(0)); this.messages = messages; }
		Refused(String message) { this(Collections.singletonList(message)); }
	}

	/** Web-side changes of one table for one user since a cursor, by id. */
	static final class Delta {
		final Map<Integer, Row> added = new LinkedHashMap<>(), modified = new LinkedHashMap<>(), deleted = new LinkedHashMap<>();
	}

	public final CalopiStore store;
	private final Path data, outboxFile;

	public CalopiServer(CalopiStore store, Path data, Path outboxFile) {
		this.store = store; this.data = data; this.outboxFile = outboxFile;
	}

	public static void main(String[] args) throws Exception {
		int port = 8080;
		String bind = "127.0.0.1";
		Path data = null, outbox = null;
		for (int i = 0; i < args.length; i += 2) {
			String v = i + 1 < args.length ? args[i + 1] : "";
			switch (args[i]) {
				case "--port": port = Integer.parseInt(v); break;
				case "--bind": bind = v; break;
				case "--data": data = Paths.get(v); break;
				case "--outbox": outbox = Paths.get(v); break;
				default: throw new IllegalArgumentException("unknown option " + args[i]);
			}
		}
		CalopiStore store = data != null && Files.exists(data) ? CalopiStore.load(data) : new CalopiStore();
		new CalopiServer(store, data, outbox).start(bind, port);
	}

	public HttpServer start(String bind, int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(bind, port), 0);
		http.createContext("/", this);
		http.start();
		InetSocketAddress a = http.getAddress();
		System.out.println("listening on " + a.getAddress().getHostAddress() + ":" + a.getPort());
		return http;
	}

	public void handle(HttpExchange x) throws IOException {
		byte[] out;
		int status = 200;
		String type = "text/xml; charset=UTF-8";
		if (x.getRequestMethod().equals("GET") && x.getRequestURI().getPath().equals("/")) {
			out = "Calopi stub server".getBytes(StandardCharsets.US_ASCII);
			type = "text/plain; charset=US-ASCII";
		} else if (x.getRequestMethod().equals("POST")) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = x.getRequestBody();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
			synchronized (store) {
				out = answer(body.toByteArray()).getBytes(StandardCharsets.US_ASCII);
			}
		} else {
			status = 405;
			out = new byte[0];
		}
		x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		try (OutputStream o = x.getResponseBody()) { o.write(out); }
	}

	static void log(String line) { System.out.println(CalopiStore.now().format(WIRE) + " " + line); }

	String answer(byte[] body) throws IOException {
		String kind = "-", name = "";
		try {
			Element t = parse(body);
			kind = text(t, "comm_type");
			name = text(t, "username");
			Element d = child(t, "data");
			String reply;
			if (kind.equals("reg")) reply = register(d);
			else {
				if (!Arrays.asList("lc", "2_fcl", "2_se", "2_sim", "2_sfm").contains(kind)) throw new Refused("Unknown request");
				User u = store.user(name);
				if (u == null || !u.username.equals(name) || !u.password.equals(text(t, "password"))) {
					throw new Refused("Invalid username or password");
				}
				switch (kind) {
					case "lc": reply = el("user_id", u.id); break;
					case "2_fcl": reply = fullCategoryList(u); break;
					case "2_sim": reply = invite(u, d); break;
					case "2_sfm": reply = sendMessage(u, d); break;
					default: reply = sync(u, d);
				}
			}
			log(kind + " " + (name.isEmpty() ? "-" : name) + " ok");
			if (data != null && !kind.equals("lc")) store.save(data);
			return "<transfer error=\"false\">" + reply + "</transfer>";
		} catch (Refused r) {
			log(kind + " " + (name.isEmpty() ? "-" : name) + " " + r.getMessage());
			StringBuilder e = new StringBuilder("<transfer error=\"true\">");
			for (String m : r.messages) e.append(el("error", m));
			for (String m : r.messages) e.append(el("error_item", m));
			return e.append("</transfer>").toString();
		}
	}

	static Element parse(byte[] body) throws Refused {
		try {
			String s = new String(body, StandardCharsets.UTF_8), xml = null;
			for (String field : s.split("&")) {
				int eq = field.indexOf('=');
				if (eq >= 0 && field.substring(0, eq).equals("transfer")) xml = URLDecoder.decode(field.substring(eq + 1), "UTF-8");
			}
			if (xml == null && s.trim().startsWith("<")) xml = s;
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			f.setExpandEntityReferences(false);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(new DefaultHandler());
			Element root = b.parse(new InputSource(new StringReader(xml))).getDocumentElement();
			if (root.getTagName().equals("transfer")) return root;
		} catch (Exception e) {
			// unreadable body or XML: answered below
		}
		throw new Refused("Malformed request");
	}

	static Element child(Element parent, String name) {
		if (parent != null) {
			for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
				if (c instanceof Element && c.getNodeName().equals(name)) return (Element) c;
			}
		}
		return null;
	}

	static String text(Element parent, String name) {
		Element c = child(parent, name);
		return c == null ? "" : c.getTextContent();
	}

	static List<Element> all(Element parent, String name) {
		List<Element> r = new ArrayList<>();
		if (parent != null) {
			NodeList l = parent.getElementsByTagName(name);
			for (int i = 0; i < l.getLength(); i++) r.add((Element) l.item(i));
		}
		return r;
	}

	static int number(Element parent, String name) { return Integer.parseInt(text(parent, name).trim()); }

	static LocalDateTime date(String s) { return LocalDateTime.parse(s.trim(), WIRE); }

	static String el(String name, Object value) {
		StringBuilder b = new StringBuilder("<").append(name).append('>');
		String s = value == null ? "" : value instanceof LocalDateTime ? ((LocalDateTime) value).format(WIRE) : value.toString();
		for (int i = 0; i < s.length(); ) {
			int c = s.codePointAt(i);
			i += Character.charCount(c);
			if (c == '&') b.append("&amp;");
			else if (c == '<') b.append("&lt;");
			else if (c == '>') b.append("&gt;");
			else if (c > 0xFFFF) b.append('?');
			else if (c > 0x7E) b.append("&#").append(c).append(';');
			else b.append((char) c);
		}
		return b.append("</").append(name).append('>').toString();
	}

	static boolean validEmail(String e) {
		int at = e.indexOf('@');
		String domain = e.substring(at + 1);
		return at > 0 && at == e.lastIndexOf('@') && domain.indexOf('.') > 0 && !domain.endsWith(".");
	}

	// ---- reg, 2_sim, 2_sfm ----

	String register(Element d) throws Refused {
		String name = text(d, "username"), password = text(d, "password"), email = text(d, "email"), first = text(d, "first_name");
		List<String> errors = new ArrayList<>();
		if (name.trim().isEmpty()) errors.add("Username is required");
		else if (store.user(name) != null) errors.add("Username is already taken");
		if (password.trim().isEmpty()) errors.add("Password is required");
		if (!password.equals(text(d, "conf_password"))) errors.add("Passwords do not match");
		if (!validEmail(email)) errors.add("A valid email address is required");
		else if (store.byEmail(email) != null) errors.add("Email address is already registered");
		if (first.trim().isEmpty()) errors.add("First name is required");
		if (!errors.isEmpty()) throw new Refused(errors);
		User u = store.users.get(store.addUser(name, password, first, text(d, "last_name"), email) - 1);
		u.country = text(d, "country");
		u.timezone = text(d, "timezone");
		store.defaultCategories(u.id);
		for (Invitation i : store.invitations) {
			if (i.accepted == null && i.email.equalsIgnoreCase(email)) {
				store.addFriendship(i.inviter, u.id);
				i.accepted = u.id;
			}
		}
		return el("user_id", u.id);
	}

	String invite(User u, Element d) throws Refused, IOException {
		String email = text(d, "email").trim();
		if (!validEmail(email)) throw new Refused("A valid email address is required");
		if (email.equalsIgnoreCase(u.email)) throw new Refused("You cannot invite yourself");
		User invited = store.byEmail(email);
		if (invited != null && store.friends(u.id, invited.id)) throw new Refused("This person is already your friend");
		Invitation i = new Invitation();
		i.id = store.invitations.size() + 1; i.inviter = u.id; i.email = email; i.time = CalopiStore.now();
		store.invitations.add(i);
		Mail m = new Mail();
		m.to = email; m.from = u.username; m.subject = "Invitation to Calopi"; m.time = i.time;
		m.body = u.first + " " + u.last + " (" + u.username + ") invites you to Calopi. Register and add " + u.username + " as a friend.";
		store.outbox.add(m);
		store.bump();
		String line = "OUTBOX to=" + m.to + " from=" + m.from + " subject=" + m.subject;
		System.out.println(line);
		if (outboxFile != null) {
			Files.write(outboxFile, (line + "\n" + m.body + "\n\n").getBytes(StandardCharsets.UTF_8),
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		}
		if (invited != null) {
			store.addFriendship(u.id, invited.id);
			i.accepted = invited.id;
		}
		return "";
	}

	String sendMessage(User u, Element d) throws Refused {
		List<String> errors = new ArrayList<>();
		int friend = -1;
		try {
			friend = number(d, "friend_id");
		} catch (NumberFormatException e) {
			// not an integer: no friend
		}
		if (!store.friends(u.id, friend)) errors.add("Unknown friend");
		String text = text(d, "message");
		if (text.trim().isEmpty()) errors.add("Message is empty");
		else if (text.length() > 200) errors.add("Message is longer than 200 characters");
		if (!errors.isEmpty()) throw new Refused(errors);
		Message m = new Message();
		m.id = store.messages.size() + 1; m.from = u.id; m.to = friend; m.text = text; m.time = CalopiStore.now();
		store.messages.add(m);
		store.addNews("Message from " + u.username, text, friend);
		return "";
	}

	// ---- categories ----

	String fullCategoryList(User u) {
		Delta all = delta(store.categories, u.id, true, 0);
		StringBuilder o = new StringBuilder("<category_data>");
		categories(o, u, all);
		store.cursors.put(u.id + ":category", store.version);
		return o.append("</category_data>").toString();
	}

	void categories(StringBuilder o, User u, Delta c) {
		StringBuilder modified = new StringBuilder();
		for (Row r : c.added.values()) {
			if (r.parent != null && c.added.containsKey(r.parent)) continue;
			tree(o, "new_category", r, k -> c.added.containsKey(k.id));
			if (r.parent != null && store.categories.get(r.parent - 1).live()) modified.append(modifiedCategory(r));
		}
		for (Row r : c.modified.values()) modified.append(modifiedCategory(r));
		o.append(modified);
		for (Row r : c.deleted.values()) o.append("<deleted_category>").append(el("id", r.id)).append("</deleted_category>");
	}

	void tree(StringBuilder o, String tag, Row c, Predicate<Row> include) {
		o.append('<').append(tag).append("><details>").append(el("id", c.id)).append(el("title", c.title))
				.append(el("description", c.des)).append("</details><children>");
		for (Row k : store.categories) {
			if (k.parent != null && k.parent == c.id && include.test(k)) tree(o, "category", k, include);
		}
		o.append("</children></").append(tag).append('>');
	}

	static String modifiedCategory(Row r) {
		return "<modified_category><details>" + el("id", r.id) + el("title", r.title) + el("description", r.des)
				+ el("parent_descriptor_id", r.parent) + "</details></modified_category>";
	}

	// ---- 2_se ----

	/** new/mod/del of the rows visible to user (owned, or shared with them) relative to cursor c. */
	static Delta delta(List<Row> rows, int user, boolean full, long c) {
		Delta x = new Delta();
		for (Row r : rows) {
			long created = r.owner == user ? r.created : r.shared.containsKey(user) ? Math.max(r.created, r.shared.get(user)) : -1;
			if (created < 0) continue;
			if (r.live() && (full || created > c)) x.added.put(r.id, r);
			else if (r.live() && r.updated > c) x.modified.put(r.id, r);
			else if (!full && !r.live() && created <= c && r.deleted > c) x.deleted.put(r.id, r);
		}
		return x;
	}

	String sync(User u, Element d) {
		Map<String, Boolean> full = new HashMap<>();
		Map<String, Long> cursor = new HashMap<>();
		for (String s : SECTIONS) {
			Long c = store.cursors.get(u.id + ":" + s);
			Element h = child(child(child(d, s + "_data"), "sync_data"), "last_sync_date_set");
			full.put(s, c == null || h == null || !h.getTextContent().trim().equals("true"));
			cursor.put(s, c == null ? 0 : c);
		}
		// Web side first, from the state before this request changes anything.
		Delta works = delta(store.works, u.id, full.get("calendar"), cursor.get("calendar"));
		Delta infos = delta(store.infos, u.id, full.get("info"), cursor.get("info"));
		Delta cats = delta(store.categories, u.id, full.get("category"), cursor.get("category"));
		StringBuilder o = new StringBuilder("<calendar_data>");
		items(o, u, child(d, "calendar_data"), true, works);
		o.append("</calendar_data><category_data>");
		categories(o, u, cats);
		o.append("</category_data><friend_data>");
		friends(o, u, full.get("friend"), cursor.get("friend"));
		o.append("</friend_data><info_data>");
		items(o, u, child(d, "info_data"), false, infos);
		o.append("</info_data><news_data>");
		for (News n : store.news) {
			if ((n.target == null || n.target == u.id) && store.newsDelivered.add(u.id + ":" + n.id)) {
				o.append("<news>").append(el("id", n.id)).append(el("text", n.title)).append(el("description", n.description))
						.append(el("date", n.date)).append("</news>");
			}
		}
		o.append("</news_data><mobilelog_data></mobilelog_data>");
		for (Element e : all(child(d, "mobilelog_data"), "log_entry")) {
			try {
				LogEntry l = new LogEntry();
				l.logDate = date(text(e, "log_date"));
				l.id = store.mobileLog.size() + 1; l.user = u.id; l.exception = text(e, "exception");
				l.className = text(e, "class_name"); l.method = text(e, "method"); l.received = CalopiStore.now();
				store.mobileLog.add(l);
			} catch (RuntimeException ex) {
				log("2_se " + u.username + " skipped log_entry: " + ex);
			}
		}
		store.bump();
		for (String s : SECTIONS) store.cursors.put(u.id + ":" + s, store.version);
		return o.toString();
	}

	void friends(StringBuilder o, User u, boolean full, long c) {
		StringBuilder modified = new StringBuilder(), deleted = new StringBuilder();
		for (Friendship f : store.friendships) {
			if (f.user != u.id) continue;
			User x = store.users.get(f.friend - 1);
			String fields = el("friend_id", x.id) + el("other_names", x.first) + el("surname", x.last)
					+ el("friend_username", x.username) + el("email", x.email) + el("activated", x.activated) + "</";
			if (f.deleted == 0 && (full || f.created > c)) o.append("<new_friend>").append(fields).append("new_friend>");
			else if (f.deleted == 0 && x.updated > c) modified.append("<mod_friend>").append(fields).append("mod_friend>");
			else if (!full && f.created <= c && f.deleted > c) deleted.append("<del_friend>").append(el("friend_id", x.id)).append("</del_friend>");
		}
		o.append(modified).append(deleted);
	}

	/** The device's new, modified and deleted works (work) or infos, then the reply's six lists. */
	void items(StringBuilder o, User u, Element section, boolean work, Delta web) {
		String p = work ? "work" : "info", id = p + "_id";
		List<Row> table = work ? store.works : store.infos;
		Map<Integer, Integer> mobileToServer = new HashMap<>();
		Set<Integer> createdHere = new HashSet<>(), touched = new HashSet<>();
		Map<Integer, Row> serverWins = new LinkedHashMap<>();
		List<Integer> delWeb = new ArrayList<>();
		StringBuilder newMob = new StringBuilder(), delMob = new StringBuilder(), modMob = new StringBuilder();
		for (Element e : all(section, work ? "work" : "new_info")) {
			try {
				Row r = read(e, u, work, false);
				int mobile = r.id;
				CalopiStore.add(table, r, store.bump());
				mobileToServer.put(mobile, r.id);
				createdHere.add(r.id);
				newMob.append(newMob(p, mobile, r.id));
			} catch (RuntimeException ex) {
				log("2_se " + u.username + " skipped new " + p + ": " + ex);
			}
		}
		for (Element e : all(section, "mod_" + p)) {
			try {
				Row sent = read(e, u, work, true);
				int m = mobileToServer.getOrDefault(sent.id, sent.id);
				Row r = visible(table, m, u);
				touched.add(m);
				if (r != null && r.live() && (createdHere.contains(m) || r.owner == u.id && !r.lastMod.isAfter(sent.lastMod))) {
					r.title = sent.title; r.des = sent.des; r.start = sent.start; r.end = sent.end;
					r.lastMod = sent.lastMod; r.cats = sent.cats; r.updated = store.bump();
				} else if (r != null && r.live() && r.owner == u.id) {
					serverWins.put(m, r);
				} else if (r != null && !r.live()) {
					delWeb.add(m);
					continue;
				} else if (r == null) {
					int mobile = sent.id;
					m = CalopiStore.add(table, sent, store.bump()).id;
					newMob.append(newMob(p, mobile, m));
				}
				modMob.append('<').append("mod_mob_").append(p).append('>').append(el(id, m)).append("</mod_mob_").append(p).append('>');
			} catch (RuntimeException ex) {
				log("2_se " + u.username + " skipped mod " + p + ": " + ex);
			}
		}
		for (Element e : all(section, "del_" + p)) {
			try {
				int m = number(e, id);
				Row r = visible(table, m, u);
				if (r != null && r.live() && r.owner == u.id) r.deleted = store.bump();
				else if (r != null && r.live()) {
					r.shared.remove(u.id);
					store.bump();
				}
				touched.add(m);
				delMob.append("<del_mob_").append(p).append('>').append(el(id, m)).append("</del_mob_").append(p).append('>');
			} catch (RuntimeException ex) {
				log("2_se " + u.username + " skipped del " + p + ": " + ex);
			}
		}
		o.append(newMob);
		for (Row r : web.added.values()) if (!touched.contains(r.id)) o.append(webItem("new_web_" + p, r, u, work, true));
		for (Row r : web.modified.values()) if (!touched.contains(r.id)) o.append(webItem("mod_web_" + p, r, u, work, work));
		for (Row r : serverWins.values()) o.append(webItem("mod_web_" + p, r, u, work, work));
		o.append(delMob);
		for (Row r : web.deleted.values()) if (!touched.contains(r.id)) delWeb.add(r.id);
		for (int m : delWeb) o.append("<del_web_").append(p).append('>').append(el(id, m)).append("</del_web_").append(p).append('>');
		o.append(modMob);
	}

	static String newMob(String p, int mobile, int server) {
		return "<new_mob_" + p + ">" + el("old_" + p + "_id", mobile) + el("new_" + p + "_id", server) + "</new_mob_" + p + ">";
	}

	static Row visible(List<Row> table, int id, User u) {
		if (id < 1 || id > table.size()) return null;
		Row r = table.get(id - 1);
		return r.owner == u.id || r.shared.containsKey(u.id) ? r : null;
	}

	/** A device work or info as an unsaved row owned by u; its id is the one sent. */
	Row read(Element e, User u, boolean work, boolean modified) {
		Row r = new Row();
		r.owner = u.id;
		r.id = number(e, work ? "work_id" : "info_id");
		r.title = text(e, "title");
		r.des = text(e, "des");
		r.start = date(text(e, work ? "start_date" : "date"));
		if (work) r.end = date(text(e, "end_date"));
		r.lastMod = modified ? date(text(e, "last_mod_date")) : work ? CalopiStore.now() : r.start;
		for (Element c : all(e, "cat_id")) {
			int cat = Integer.parseInt(c.getTextContent().trim());
			if (liveCategory(cat, u)) r.cats.add(cat);
		}
		return r;
	}

	boolean liveCategory(int id, User u) {
		return id >= 1 && id <= store.categories.size() && store.categories.get(id - 1).live() && store.categories.get(id - 1).owner == u.id;
	}

	String webItem(String tag, Row r, User u, boolean work, boolean withModifiable) {
		String p = work ? "work_" : "info_";
		StringBuilder b = new StringBuilder("<").append(tag).append('>').append(el(p + "id", r.id))
				.append(el(p + "title", r.title)).append(el(p + "des", r.des));
		if (work) b.append(el("work_start_date", r.start)).append(el("work_end_date", r.end));
		else b.append(el("info_date", r.start));
		b.append(el(p + "last_mod_date", r.lastMod));
		if (withModifiable) {
			b.append(el(p + "modifiable", r.owner == u.id ? 1 : 0));
			if (r.owner != u.id) b.append(el(p + "owner", r.owner));
		}
		b.append("<descriptor_list>");
		for (int c : r.cats) if (liveCategory(c, u)) b.append(el("descriptor_id", c));
		return b.append("</descriptor_list></").append(tag).append('>').toString();
	}
}
