/*
 * Stand-in for the product's web server: its state (users, categories, works, infos, friendships,
 * invitations, outbox, messages, news, mobile log, per-user sync cursors), kept by CalopiServer.
 * Tests in the same JVM act as "the website" through the public methods (server.md §7-§9); every
 * change takes the next value of the one version counter, so the next 2_se reports it.
 */
package stub;

import java.io.*;
import java.nio.file.*;
import java.time.*;
import java.util.*;

public class CalopiStore implements Serializable {
	public static class User implements Serializable {
		public int id, activated = 1;
		public String username, password, first, last, email, country = "", timezone = "";
		public long created, updated;
	}
	/** A category (des = its description), a work or an info (start = its date). */
	public static class Row implements Serializable {
		public int id, owner;
		public Integer parent;
		public String title, des;
		public LocalDateTime start, end, lastMod;
		public List<Integer> cats = new ArrayList<>();
		public Map<Integer, Long> shared = new HashMap<>(); // user id -> version of the share
		public long created, updated, deleted;
		public boolean live() { return deleted == 0; }
	}
	public static class Friendship implements Serializable { public int user, friend; public long created, deleted; }
	public static class Invitation implements Serializable { public int id, inviter; public String email; public LocalDateTime time; public Integer accepted; }
	public static class Mail implements Serializable { public String to, from, subject, body; public LocalDateTime time; }
	public static class Message implements Serializable { public int id, from, to; public String text; public LocalDateTime time; }
	public static class News implements Serializable { public int id; public String title, description; public LocalDateTime date; public Integer target; }
	public static class LogEntry implements Serializable {
		public int id, user;
		public String exception, className, method;
		public LocalDateTime logDate, received;
	}

	// Rows are never removed (deletion is a tombstone), so a row's id is its position + 1.
	public long version;
	public List<User> users;
	public List<Row> categories, works, infos;
	public List<Friendship> friendships;
	public List<Invitation> invitations;
	public List<Mail> outbox;
	public List<Message> messages;
	public List<News> news;
	public Set<String> newsDelivered; // "user:news"
	public List<LogEntry> mobileLog;
	public Map<String, Long> cursors; // "user:section" -> version

	public CalopiStore() { reset(); }

	static LocalDateTime now() { return LocalDateTime.now(ZoneOffset.UTC).withNano(0); }

	long bump() { return ++version; }

	/** Restores the seed of server.md §8. */
	public synchronized void reset() {
		version = 0;
		users = new ArrayList<>(); categories = new ArrayList<>(); works = new ArrayList<>(); infos = new ArrayList<>();
		friendships = new ArrayList<>(); invitations = new ArrayList<>(); outbox = new ArrayList<>();
		messages = new ArrayList<>(); news = new ArrayList<>(); newsDelivered = new HashSet<>();
		mobileLog = new ArrayList<>(); cursors = new HashMap<>();
		LocalDate d = LocalDate.now(ZoneOffset.UTC);
		addUser("demo", "sample", "Demo", "User", "demo@example.org");
		addUser("ann", "annpass", "Ann", "Lee", "ann@example.org");
		addUser("bo", "bopass", "Bo", "Berg", "bo@example.org");
		addFriendship(1, 2);
		defaultCategories(1);
		addCategory(2, null, "Work", ""); addCategory(2, null, "Personal", "");
		addCategory(3, null, "Work", ""); addCategory(3, null, "Personal", "");
		addWork(1, "Team meeting", "", d.atTime(9, 0), d.atTime(10, 0), 2);
		share(addWork(2, "Lunch with Ann", "", d.plusDays(1).atTime(12, 0), d.plusDays(1).atTime(13, 0), 7), 1);
		addInfo(1, "Wifi", "guest / pw123", d.atTime(8, 0), 4);
		addNews("Welcome to Calopi", "Your account is ready. Sync to get your calendar, friends and notes.", null);
	}

	public synchronized int addUser(String username, String password, String first, String last, String email) {
		User u = new User();
		u.id = users.size() + 1; u.username = username; u.password = password;
		u.first = first; u.last = last; u.email = email; u.created = u.updated = bump();
		users.add(u);
		return u.id;
	}

	public synchronized void updateUser(int id, String first, String last, String email) {
		User u = users.get(id - 1);
		u.first = first; u.last = last; u.email = email; u.updated = bump();
	}

	public synchronized User user(String username) {
		for (User u : users) if (u.username.equalsIgnoreCase(username)) return u;
		return null;
	}

	public synchronized User byEmail(String email) {
		for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
		return null;
	}

	/** Work {Meetings, Projects} and Personal {Family, Health}, as a new account gets them. */
	void defaultCategories(int owner) {
		int work = addCategory(owner, null, "Work", "");
		addCategory(owner, work, "Meetings", ""); addCategory(owner, work, "Projects", "");
		int personal = addCategory(owner, null, "Personal", "");
		addCategory(owner, personal, "Family", ""); addCategory(owner, personal, "Health", "");
	}

	static Row add(List<Row> table, Row r, long version) {
		r.id = table.size() + 1; r.created = r.updated = version;
		table.add(r);
		return r;
	}

	public synchronized int addCategory(int owner, Integer parent, String title, String description) {
		Row r = new Row();
		r.owner = owner; r.parent = parent; r.title = title; r.des = description;
		return add(categories, r, bump()).id;
	}

	public synchronized void updateCategory(int id, Integer parent, String title, String description) {
		Row r = categories.get(id - 1);
		r.parent = parent; r.title = title; r.des = description; r.updated = bump();
	}

	/** Deletes the category and its whole subtree. */
	public synchronized void deleteCategory(int id) {
		Row r = categories.get(id - 1);
		if (!r.live()) return;
		r.deleted = r.updated = bump();
		for (Row c : categories) if (c.live() && c.parent != null && c.parent == id) deleteCategory(c.id);
	}

	public synchronized int addWork(int owner, String title, String des, LocalDateTime start, LocalDateTime end, Integer... cats) {
		Row r = new Row();
		r.owner = owner; r.title = title; r.des = des; r.start = start; r.end = end; r.lastMod = now();
		r.cats.addAll(Arrays.asList(cats));
		return add(works, r, bump()).id;
	}

	public synchronized void updateWork(int id, String title, String des, LocalDateTime start, LocalDateTime end) {
		Row r = works.get(id - 1);
		r.title = title; r.des = des; r.start = start; r.end = end; r.lastMod = now(); r.updated = bump();
	}

	public synchronized void share(int work, int user) { works.get(work - 1).shared.put(user, bump()); }

	public synchronized void deleteWork(int id) { works.get(id - 1).deleted = bump(); }

	public synchronized int addInfo(int owner, String title, String des, LocalDateTime date, Integer... cats) {
		Row r = new Row();
		r.owner = owner; r.title = title; r.des = des; r.start = date; r.lastMod = now();
		r.cats.addAll(Arrays.asList(cats));
		return add(infos, r, bump()).id;
	}

	public synchronized void updateInfo(int id, String title, String des, LocalDateTime date) {
		Row r = infos.get(id - 1);
		r.title = title; r.des = des; r.start = date; r.lastMod = now(); r.updated = bump();
	}

	public synchronized void deleteInfo(int id) { infos.get(id - 1).deleted = bump(); }

	Friendship friendship(int user, int friend) {
		for (Friendship f : friendships) if (f.user == user && f.friend == friend) return f;
		return null;
	}

	public synchronized boolean friends(int user, int friend) {
		Friendship f = friendship(user, friend);
		return f != null && f.deleted == 0;
	}

	/** Makes the two users friends, both directions (a removed friendship comes back as new). */
	public synchronized void addFriendship(int a, int b) {
		for (int[] p : new int[][] {{a, b}, {b, a}}) {
			Friendship f = friendship(p[0], p[1]);
			if (f == null) {
				f = new Friendship();
				f.user = p[0]; f.friend = p[1];
				friendships.add(f);
			} else if (f.deleted == 0) continue;
			f.created = bump(); f.deleted = 0;
		}
	}

	public synchronized void removeFriendship(int a, int b) {
		for (int[] p : new int[][] {{a, b}, {b, a}}) if (friends(p[0], p[1])) friendship(p[0], p[1]).deleted = bump();
	}

	/** A global news item when target is null, else one for that user. */
	public synchronized int addNews(String title, String description, Integer target) {
		News n = new News();
		n.id = news.size() + 1; n.title = title; n.description = description; n.date = now(); n.target = target;
		news.add(n);
		bump();
		return n.id;
	}

	static CalopiStore load(Path file) throws IOException, ClassNotFoundException {
		try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {
			return (CalopiStore) in.readObject();
		}
	}

	synchronized void save(Path file) throws IOException {
		Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
		try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(tmp))) {
			out.writeObject(this);
		}
		Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}
}
