// The Android steps of the Maven build, in plain JDK code (run with `java build/AndroidBuild.java <step> ...`).
//   prepare <basedir> <buildDir> <stageAll> <resources> <excludedList>: unpacks the AAR libraries onto the class paths, builds the resources
//            with aapt, writes the R classes and BuildConfig, and stages the sources that compile today.
//   dagger <basedir> <buildDir>: runs Dagger's processor over the compiled classes (module factories, then the
//            component from ZeroApp_HiltComponents) and compiles what it writes.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Shared state for every step: main sets both before anything else runs, and every helper
     * builds its paths from them, so nothing else may be called before main has set them.
     */
    static Path base, out;

    /**
     * args[0] picks the step, and args[1] and args[2] are read for every step, so each call needs
     * at least three arguments or it fails with an index error before any work is done.
     */
    public static void main(String[] args) throws Exception {
        // Both roots are made absolute so the symbolic links made later point at absolute targets,
        // and so base.relativize(classes) works: relativize needs two paths of the same kind.
        base = Paths.get(args[1]).toAbsolutePath();
        out = Paths.get(args[2]).toAbsolutePath();
        switch (args[0]) {
            case "prepare" -> {
                // An absent fourth argument means false; Boolean.parseBoolean gives true only for
                // "true" in any case, so any other text also means false.
                boolean stageAll = args.length > 3 && Boolean.parseBoolean(args[3]);
                // An absent fifth argument means true, but once it is given, only "true" keeps the
                // resource step on.
                boolean resources = args.length <= 4 || Boolean.parseBoolean(args[4]);
                // Order matters: unpack keeps each main AAR's res/, R.txt and manifest under
                // out/aar, which Resources.build reads. BuildConfig and the R classes are written
                // under generated-sources/android before stage links that tree.
                Libraries.unpack();
                if (resources) Resources.build();
                BuildConfig.write();
                writeDaggerTrigger();
                // The sixth argument is resolved against the working directory, not base; without
                // it the list under base is used.
                stage(stageAll, args.length > 5 ? Paths.get(args[5]) : base.resolve("build/excluded-sources.txt"));
            }
            // The dagger step reads only base and out, so any extra arguments are ignored.
            case "dagger" -> DaggerPasses.run();
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------------------------------------- sources

    /** Links every source that compiles today (all but build/excluded-sources.txt) into one tree for kotlinc and javac. */
    static void stage(boolean all, Path list) throws IOException {
        // The staged tree is removed and rebuilt on every run, so a source deleted or newly
        // excluded since the last run leaves no link behind.
        Path staged = out.resolve("staged/java");
        deleteTree(staged);
        Set<String> excluded = new HashSet<>();
        // With all set, the list file is never opened, so it need not exist. Entries are stripped,
        // and blank lines and lines starting with # are skipped.
        if (!all) for (String l : Files.readAllLines(list)) {
            l = l.strip();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
        }
        int n = 0;
        // When a relative path exists under two roots, the second createSymbolicLink fails with
        // FileAlreadyExistsException, so the roots must not overlap.
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/sdk"), out.resolve("generated-sources/android"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.filter(Files::isRegularFile).toList()) {
                    // rel places the file in the staged tree, while key is the base-relative path
                    // the list is matched against. For example, src/main/java/a/B.kt gets rel
                    // a/B.kt and key src/main/java/a/B.kt.
                    String rel = root.relativize(p).toString();
                    String key = base.relativize(p).toString();
                    // An entry matches one file exactly, or, when it ends in "/", every file under
                    // that directory.
                    if (excluded.contains(key) || isExcludedDir(excluded, key)) continue;
                    Path dst = staged.resolve(rel);
                    Files.createDirectories(dst.getParent());
                    // The staged tree holds links to the original files, not copies, so the
                    // compilers read the real sources.
                    Files.createSymbolicLink(dst, p);
                    n++;
                }
            }
        }
        // The second number counts list entries, directory entries included, not the files
        // actually skipped.
        System.out.println("[android] staged " + n + " sources, " + excluded.size() + " entries left out");
    }

    /**
     * The prefix test works on strings. The entry src/main/java/a/ leaves out
     * src/main/java/a/b/C.java, while an entry without the trailing slash never matches a
     * directory.
     */
    static boolean isExcludedDir(Set<String> excluded, String key) {
        for (String e : excluded) if (e.endsWith("/") && key.startsWith(e)) return true;
        return false;
    }

    // ---------------------------------------------------------------------------------------------- helpers

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS tests the path itself, so a link whose target is gone still counts as
        // existing and is removed.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse sort puts every child ahead of its parent, so each directory is already
            // empty when it is deleted. Files.walk does not follow links, so only the staged links
            // are deleted, not the sources they point to.
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }

    /**
     * A missing or blank file gives an empty list, so a step with no AARs does nothing.
     */
    static List<Path> readPathList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).strip();
        if (s.isEmpty()) return List.of();
        // Entries are split on the platform path separator. On Unix, "a.aar:b.aar" gives two
        // paths.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).toList();
    }

    /**
     * inheritIO sends the child's output straight to this console. On a non-zero exit, the message
     * quotes at most the first six words of the command.
     */
    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 6))));
    }

    /**
     * Drops the last four characters, the ".aar" suffix: lib-1.0.aar gives lib-1.0. The name must
     * be at least four characters long.
     */
    static String artifactName(Path aar) {
        String n = aar.getFileName().toString();
        return n.substring(0, n.length() - 4);
    }

    // ---------------------------------------------------------------------------------------------- libraries

    static class Libraries {
        /** Extracts classes.jar and libs/*.jar of each AAR (main ones into classes, test ones into test-classes),
         *  and keeps each AAR's res/, R.txt and manifest for the resource step. */
        static void unpack() throws IOException {
            // The two lists are written by the Maven build, and a missing list counts as empty.
            List<Path> main = readPathList(out.resolve("aars-main.txt"));
            List<Path> test = new ArrayList<>(readPathList(out.resolve("aars-test.txt")));
            // An AAR on both lists is unpacked only into classes. removeAll compares the paths
            // with equals, so only the same path text matches.
            test.removeAll(main);
            // Only main AARs keep their resources, because only those feed aapt and the R classes.
            unpackInto(main, out.resolve("classes"), true);
            unpackInto(test, out.resolve("test-classes"), false);
        }

        static void unpackInto(List<Path> aars, Path classes, boolean keepResources) throws IOException {
            // The stamp holds the list's text form. The whole step is skipped when the list is
            // unchanged, even if an AAR's contents changed at the same path.
            Path stamp = classes.resolve(".aars");
            String key = aars.toString();
            if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
            Files.createDirectories(classes);
            for (Path aar : aars) {
                Path keep = out.resolve("aar").resolve(artifactName(aar));
                // Clearing the kept directory first is required: the copy below has no
                // REPLACE_EXISTING and would throw on a file left from an earlier unpack.
                if (keepResources) deleteTree(keep);
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        // classes.jar and every .jar under libs/, at any depth, go into the same
                        // class directory as the rest.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = z.getInputStream(e)) { extractJar(in, classes); }
                        } else if (keepResources && !e.isDirectory()
                                && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                            Path dst = keep.resolve(n);
                            Files.createDirectories(dst.getParent());
                            try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst); }
                        }
                    }
                }
            }
            // The stamp is written only after every AAR is done, so a run that fails partway
            // redoes the whole list next time.
            Files.writeString(stamp, key);
            System.out.println("[android] unpacked " + aars.size() + " AARs into " + base.relativize(classes));
        }

        static void extractJar(InputStream jar, Path classes) throws IOException {
            // The ZipInputStream is left open, because closing it would close the caller's stream,
            // which the caller's try already closes.
            ZipInputStream zin = new ZipInputStream(jar);
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // module-info classes and multi-release copies are skipped, so one flat class
                // directory holds a single version of each class.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
                // Of META-INF, only .kotlin_module files and service registrations are kept.
                // META-INF/MANIFEST.MF is dropped, while META-INF/x.kotlin_module is kept.
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
                Path dst = classes.resolve(n);
                Files.createDirectories(dst.getParent());
                // REPLACE_EXISTING lets a later jar overwrite a class of the same name, so the
                // last AAR in the list that holds it wins.
                Files.copy(zin, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------- BuildConfig

    static class BuildConfig {
        /** The debug build's BuildConfig: dev tools and the bug reporter are on. */
        static void write() throws IOException {
            // The file lands under generated-sources/android, which stage links with the other
            // sources, and it is rewritten on every prepare.
            Path f = out.resolve("generated-sources/android/inc/zerofinancial/level/BuildConfig.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, """
                /** Automatically generated file. DO NOT MODIFY */
                package inc.zerofinancial.level;

                public final class BuildConfig {
                  public static final boolean DEBUG = true;
                  public static final String APPLICATION_ID = "inc.zerofinancial.level";
                  public static final String BUILD_TYPE = "debug";
                  public static final int VERSION_CODE = 5616;
                  public static final String VERSION_NAME = "4.6.9";
                  // Field from build type: debug
                  public static final boolean DISABLE_SHAKE_BUGS = false;
                  // Field from build type: debug
                  public static final boolean SHOW_DEBUG_OPTIONS = true;
                }
                """);
        }
    }

    // ---------------------------------------------------------------------------------------------- resources

    static class Resources {
        /**
         * Absolute tool paths: if either file is absent, the aapt process fails to start or the
         * framework table fails to open.
         */
        static final String AAPT = "/usr/bin/aapt", FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
        static final String APP_PKG = "inc.zerofinancial.level", FULL_R_PKG = "com.syvinor.shake";
        static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)"), R_FIELD = Pattern.compile(
                "public static (?:final )?int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);"), REF = Pattern.compile(
                "[@?]android:(?:(\\w+)/)?([\\w.]+)"), PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)");
        /**
         * Set by build before any helper that writes under it runs: prepareLibraries, pin and
         * writeRClasses all use it.
         */
        static Path work;
        /**
         * Loaded lazily by fw and kept for the rest of the run, as a map from type to name to id.
         */
        static Map<String, Map<String, Integer>> framework;
        /**
         * A TreeMap, so the counts print in name order. It is never cleared, so it sums over
         * everything this run has prepared.
         */
        static final Map<String, Integer> stats = new TreeMap<>();

        /** Builds resources.ap_ from the app's and every library's res/ with aapt 1, keeping R.java's ids, writes the
         *  library R classes and Robolectric's test_config.properties. Skipped when no input changed. */
        static void build() throws Exception {
            long t0 = System.currentTimeMillis();
            // appR is the R.java under src/main/java for APP_PKG, and its ids are the ones the
            // built table must reproduce.
            Path src = base.resolve("src/main"), manifest = src.resolve("AndroidManifest.xml"), assets = src.resolve("assets");
            Path appR = src.resolve("java/" + APP_PKG.replace('.', '/') + "/R.java"), apk = out.resolve("resources.ap_");
            if (!Files.exists(manifest)) throw new IOException("missing " + manifest);
            work = out.resolve("res");
            List<Path> aars = new ArrayList<>();
            // Only AARs whose kept directory exists are used, in the order of the main list.
            for (Path a : readPathList(out.resolve("aars-main.txt"))) {
                Path d = out.resolve("aar").resolve(artifactName(a));
                if (Files.isDirectory(d)) aars.add(d);
            }
            Path self = base.resolve("build/AndroidBuild.java");
            // libKey covers this script's own text and the library directory list, so editing the
            // script or changing the AARs invalidates both the library cache and the whole
            // resource step.
            String libKey = digest((Files.exists(self) ? Files.readString(self) : "") + aars);
            // The full key adds paths, sizes and modification times of the app's manifest, res,
            // assets and R.java, so touching any of them forces a rebuild.
            String key = digest(libKey + fingerprint(List.of(manifest, src.resolve("res"), assets, appR)));
            Path stamp = work.resolve("stamp");
            Path rList = work.resolve("r-classes.txt");
            // The step is skipped only when the package, the stamp and the R class list all exist,
            // the key matches, and every R class listed is still on disk.
            if (Files.exists(apk) && Files.exists(stamp) && Files.exists(rList) && Files.readString(stamp).equals(key)
                    && Files.readAllLines(rList).stream().allMatch(r -> Files.exists(Paths.get(r)))) {
                // The test config is written even on a skip, because test-classes may have been
                // cleaned while the resources were kept.
                writeTestConfig(manifest, apk);
                System.out.println("[android] resources up to date");
                return;
            }
            Files.createDirectories(work);
            // The stamp is removed before any work, so a run that fails partway leaves no matching
            // stamp.
            Files.deleteIfExists(stamp);
            Scan scan = new Scan();
            // The library dirs are prepared first, and their resources fill scan. The app's own
            // resources are added to scan once the app tree is prepared.
            List<Path> libDirs = prepareLibraries(aars, libKey, scan);
            Path app = work.resolve("app");
            deleteTree(app);
            // The values directory is made up front because pin writes its public.xml there even
            // when the app has no res/ of its own.
            Files.createDirectories(app.resolve("values"));
            // The app gets no macros, so an app file that uses @macro/ fails with "unknown macro".
            if (Files.isDirectory(src.resolve("res"))) prepare(src.resolve("res"), app, Map.of());
            scan.scan(app);
            Map<String, Map<String, Integer>> rJava = parseRJava(appR);
            // The pinned public.xml sits inside the app tree, so aapt reads it through the app's
            // -S directory.
            int[] swap = pin(rJava, scan, app.resolve("values/zz_pinned_public.xml"));

            // aapt writes to aapt.ap_, which is patched into resources.ap_. --auto-add-overlay
            // lets the later -S directories add resources the app does not define.
            List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                    "-M", manifest.toString(), "-I", FRAMEWORK, "-F", work.resolve("aapt.ap_").toString()));
            if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
            cmd.addAll(List.of("-S", app.toString()));
            // aapt 1 gives precedence to the first -S directory that defines a resource. The app
            // comes first, then the libraries in prepareLibraries' order.
            for (Path d : libDirs) cmd.addAll(List.of("-S", d.toString()));
            long t1 = System.currentTimeMillis();
            // The output is read in full before waitFor, so aapt cannot block on a full pipe.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!log.isBlank()) System.out.println(log.strip());
            if (p.waitFor() != 0) throw new IOException("aapt failed");
            long t2 = System.currentTimeMillis();
            // swap holds type id 1 and attr's R.java type id. The package gets them exchanged
            // back, so its ids match R.java again.
            Map<String, Map<String, Integer>> table = patchPackage(work.resolve("aapt.ap_"), apk, swap[0], swap[1]);
            // verify runs before any R class is written, so a mismatch stops the build with no R
            // class written.
            verify(rJava, table);
            writeRClasses(aars, table, scan);
            writeTestConfig(manifest, apk);
            // The stamp is written last, only after every step above succeeded.
            Files.writeString(stamp, key);
            System.out.println("[android] resources: " + libDirs.size() + " library res dirs, " + stats + ", aapt "
                    + (t2 - t1) + " ms, total " + (System.currentTimeMillis() - t0) + " ms");
        }

        static void count(String what) { stats.merge(what, 1, Integer::sum); }

        static String digest(String s) throws Exception {
            byte[] d = java.security.MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
            // The SHA-1 comes out as 40 hex characters, which is what the stamps hold.
            return HexFormat.of().formatHex(d);
        }

        /** Paths, sizes and times of every file under the given roots. */
        static String fingerprint(List<Path> roots) throws IOException {
            StringBuilder sb = new StringBuilder();
            for (Path r : roots) {
                if (!Files.exists(r)) continue;
                try (Stream<Path> s = Files.walk(r)) {
                    // Files are sorted within each root so the same tree always gives the same
                    // text. Missing roots add nothing.
                    for (Path f : s.filter(Files::isRegularFile).sorted().toList())
                        sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
                }
            }
            return sb.toString();
        }

        // ------------------------------------------------------------------------------------------ preparing res/

        /** Copies each library's res/ rewritten for aapt 1 (dependents before their dependencies: a library's R.txt
         *  holds its dependencies' names too, so the longer R.txt comes first). Cached until the AARs change. */
        static List<Path> prepareLibraries(List<Path> aars, String key, Scan scan) throws Exception {
            // The library cache under work/lib uses libKey alone, so a change in the app's own res
            // reuses the prepared library dirs.
            Path lib = work.resolve("lib"), stamp = lib.resolve("stamp"), order = lib.resolve("order.txt"), saved = lib.resolve("scan.txt");
            if (Files.exists(stamp) && Files.readString(stamp).equals(key)) {
                // On a hit, scan is filled from the saved listing and the order comes from
                // order.txt, with no file reread.
                scan.read(saved);
                return Files.readAllLines(order).stream().map(Paths::get).toList();
            }
            deleteTree(lib);
            Files.createDirectories(lib);
            Map<Path, Integer> size = new HashMap<>();
            // A library's size is its R.txt line count, or 0 without one. An R.txt of 1200 lines
            // sorts ahead of one of 300, and equal sizes fall back to path order, so the order is
            // stable.
            for (Path a : aars) size.put(a, Files.exists(a.resolve("R.txt")) ? Files.readAllLines(a.resolve("R.txt")).size() : 0);
            List<Path> sorted = aars.stream().sorted(Comparator.comparing((Path a) -> -size.get(a)).thenComparing(Path::toString)).toList();
            Map<String, String> macros = new HashMap<>();
            Pattern macro = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>");
            // Macros are gathered from every library before any file is rewritten, because a file
            // may use a macro another library defines. On a name clash, the library later in
            // sorted order overwrites the earlier value.
            for (Path a : sorted) for (Path f : valuesFiles(a.resolve("res"))) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).strip());
            }
            List<Path> dirs = new ArrayList<>();
            Scan own = new Scan();
            for (Path a : sorted) {
                Path res = a.resolve("res"), dst = lib.resolve(a.getFileName());
                if (!Files.isDirectory(res)) continue;
                prepare(res, dst, macros);
                // prepare creates dst only when it copies at least one file, so a library whose
                // res/ held only -v30+ folders or empty folders adds no directory.
                if (!Files.isDirectory(dst)) continue;
                dirs.add(dst);
                // Scanning into a separate Scan, saving it and reading it back fills the caller's
                // scan the same way on a cache miss as on a hit.
                own.scan(dst);
            }
            own.write(saved);
            scan.read(saved);
            Files.write(order, dirs.stream().map(Path::toString).toList());
            Files.writeString(stamp, key);
            return dirs;
        }

        static List<Path> valuesFiles(Path res) throws IOException {
            if (!Files.isDirectory(res)) return List.of();
            try (Stream<Path> s = Files.walk(res, 2)) {
                return s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).sorted().toList();
            }
        }

        /** Copies res/ to dst rewritten for aapt 1: drops -v30+ folders (framework-res is API 29), moves navigation/
         *  to xml/, and rewrites what aapt 1 does not read. */
        static void prepare(Path res, Path dst, Map<String, String> macros) throws Exception {
            List<Path> dirs;
            // Only subfolders of res/ are copied, and loose files directly in res/ are ignored.
            try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().toList(); }
            for (Path d : dirs) {
                String name = d.getFileName().toString();
                Matcher v = VERSION.matcher(name);
                // values-v31 and drawable-night-v30 are dropped, while values-v21 and values-night
                // are kept.
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) { count("dropped -v30+ dirs"); continue; }
                String type = name.split("-")[0];
                // navigation-land becomes xml-land. The type stays navigation for the checks
                // below.
                if (type.equals("navigation")) name = "xml" + name.substring(type.length());
                List<Path> files;
                try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).sorted().toList(); }
                Path to = dst.resolve(name);
                for (Path f : files) {
                    Path t = to.resolve(f.getFileName());
                    // The target folder is created only when there is a file to put in it, which
                    // is why prepareLibraries checks that dst exists.
                    Files.createDirectories(to);
                    // Non-XML files and everything in raw/ are copied byte for byte, with no
                    // rewriting.
                    if (!f.toString().endsWith(".xml") || type.equals("raw")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
                    String text = Files.readString(f), was = text;
                    text = expandMacros(text, macros);
                    if (type.equals("values")) text = rewriteValues(text);
                    else {
                        text = rewriteFile(text);
                        // Only files that still hold an inline <aapt:attr> go through the DOM, and
                        // the rest stay text.
                        if (text.contains("<aapt:attr")) text = extractInline(text, to, fileBase(f), type);
                    }
                    if (!text.equals(was)) count("rewritten files");
                    Files.writeString(t, text);
                }
            }
        }

        static String fileBase(Path f) {
            String n = f.getFileName().toString();
            // Cuts at the first dot, so ic_x.9.png gives ic_x, the resource name aapt uses.
            return n.indexOf('.') < 0 ? n : n.substring(0, n.indexOf('.'));
        }

        static String expandMacros(String text, Map<String, String> macros) {
            // Files that never mention "macro" are returned unchanged.
            if (!text.contains("macro")) return text;
            // Macro definitions are removed with the whitespace before them, whether self-closing
            // or with a body, so aapt 1 never sees a <macro> element.
            text = text.replaceAll("(?s)\\s*<macro\\b[^>]*?(/>|>.*?</macro>)", "");
            // Up to five rounds, so a macro whose value names another @macro/ is resolved too. A
            // reference still left after five rounds stays in the text.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/(\\w+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                    // quoteReplacement keeps a $ or \ in a macro value literal.
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                text = m.appendTail(sb).toString();
            }
            return text;
        }

        static String rewriteValues(String text) throws IOException {
            // <id name=…/> → <item type="id" …/>
            text = text.replaceAll("<id(\\s[^>]*?)\\s*/>", "<item type=\"id\"$1/>").replaceAll("(?s)<id(\\s[^>]*)>(.*?)</id>", "<item type=\"id\"$1>$2</item>");
            // <dimen>30%</dimen> and a unitless <dimen>4</dimen> → <item type="dimen" format="fraction"/"float">
            text = text.replaceAll("<dimen(\\s[^>]*)>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item type=\"dimen\" format=\"fraction\"$1>$2</item>")
                    .replaceAll("<dimen(\\s[^>]*)>\\s*(-?[0-9.]+)\\s*</dimen>", "<item type=\"dimen\" format=\"float\"$1>$2</item>");
            // a redefined android: attr takes no format; android: attrs and values framework-res lacks are dropped
            Matcher m = Pattern.compile("(?s)\\s*<attr\\b([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/>|>.*?</attr>)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String r = m.group();
                if (!fw("attr", m.group(2))) { r = ""; count("dropped attrs framework-res lacks"); }
                else if (r.contains("format=\"")) r = r.replaceFirst("\\s*format=\"[^\"]*\"", "");
                m.appendReplacement(sb, Matcher.quoteReplacement(r));
            }
            text = m.appendTail(sb).toString();
            // Only items whose body holds no markup are checked, such as a style's <item
            // name="android:x">@android:color/y</item>.
            m = Pattern.compile("(?s)\\s*<item name=\"([^\"]*)\"[^>]*>([^<]*)</item>").matcher(text);
            sb = new StringBuilder();
            while (m.find()) {
                String n = m.group(1), r = m.group();
                // && binds tighter than ||, so an item is dropped when it names an android: attr
                // the framework lacks, or when its value refers to any framework resource the
                // framework lacks.
                if (n.startsWith("android:") && !fw("attr", n.substring(8)) || !refsExist(m.group(2))) { r = ""; count("dropped items framework-res lacks"); }
                m.appendReplacement(sb, Matcher.quoteReplacement(r));
            }
            return m.appendTail(sb).toString();
        }

        static String rewriteFile(String text) throws IOException {
            // forward @id/x → @+id/x
            text = text.replace("=\"@id/", "=\"@+id/");
            // \s+ before android: keeps xmlns:android out of the match. Each other android:
            // attribute is removed with its whitespace when the framework lacks the attr or a
            // resource its value names.
            Matcher m = Pattern.compile("\\s+android:(\\w+)=\"([^\"]*)\"").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String r = m.group();
                if (!fw("attr", m.group(1)) || !refsExist(m.group(2))) { r = ""; count("dropped attributes framework-res lacks"); }
                m.appendReplacement(sb, Matcher.quoteReplacement(r));
            }
            return m.appendTail(sb).toString();
        }

        /** False when the value names an android: resource framework-res (API 29) lacks. */
        static boolean refsExist(String value) throws IOException {
            Matcher m = REF.matcher(value);
            while (m.find()) if (!fw(m.group(1) == null ? "attr" : m.group(1), m.group(2))) return false;
            return true;
        }

        static boolean fw(String type, String name) throws IOException {
            if (framework == null) {
                // The first call parses the framework's resources.arsc through Table.parse. Later
                // calls only look names up in the map.
                try (ZipFile z = new ZipFile(FRAMEWORK)) {
                    framework = Table.parse(z.getInputStream(z.getEntry("resources.arsc")).readAllBytes());
                }
            }
            return framework.getOrDefault(type, Map.of()).containsKey(name);
        }

        /** Moves each inline <aapt:attr> resource into a file of its own next to the file, named <file>__<n>. */
        static String extractInline(String text, Path dir, String baseName, String type) throws Exception {
            // The factory's default parser is not namespace-aware, so <aapt:attr> keeps
            // "aapt:attr" as its tag name, which collectInline compares against.
            var doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new org.xml.sax.InputSource(new StringReader(text)));
            org.w3c.dom.Element root = doc.getDocumentElement();
            List<org.w3c.dom.Element> inline = new ArrayList<>();
            collectInline(root, inline);
            int n = 0;
            for (org.w3c.dom.Element e : inline) {
                org.w3c.dom.Element child = null;
                // The aapt:attr must hold an element. If it holds more than one, the last one
                // becomes the new file's root.
                for (var c = e.getFirstChild(); c != null; c = c.getNextSibling())
                    if (c instanceof org.w3c.dom.Element el) child = el;
                // Files are numbered in the order collected: icon.xml gives icon__0, icon__1, and
                // so on.
                String name = baseName + "__" + n++;
                var part = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                org.w3c.dom.Element moved = (org.w3c.dom.Element) part.importNode(child, true);
                part.appendChild(moved);
                var attrs = root.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++) {
                    String an = attrs.item(i).getNodeName();
                    // The root's xmlns declarations, except aapt's, are copied onto the new root
                    // so its prefixes still resolve. Declarations already on the moved element are
                    // kept.
                    if (an.startsWith("xmlns:") && !an.equals("xmlns:aapt") && !moved.hasAttribute(an)) moved.setAttribute(an, attrs.item(i).getNodeValue());
                }
                // The new file goes in the same qualifier folder as its source, so it takes the
                // same configuration.
                Files.writeString(dir.resolve(name + ".xml"), serialize(part));
                ((org.w3c.dom.Element) e.getParentNode()).setAttribute(e.getAttribute("name"), "@" + type + "/" + name);
                e.getParentNode().removeChild(e);
                count("inline resources moved to files");
            }
            // The aapt namespace is declared no longer, because no aapt: element is left.
            root.removeAttribute("xmlns:aapt");
            return serialize(doc);
        }

        /** Innermost first, so an extracted part already names its own extracted parts. */
        static void collectInline(org.w3c.dom.Element e, List<org.w3c.dom.Element> acc) {
            // Children are visited before the element itself is added, so a nested aapt:attr
            // always comes before the one that holds it.
            for (var c = e.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof org.w3c.dom.Element el) collectInline(el, acc);
            if (e.getTagName().equals("aapt:attr")) acc.add(e);
        }

        static String serialize(org.w3c.dom.Document doc) throws Exception {
            // An identity transformer writes the DOM back as text.
            var t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            StringWriter w = new StringWriter();
            t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(w));
            return w.toString();
        }

        // ------------------------------------------------------------------------------------------ what res/ defines

        /** The resources a res/ tree defines (type → names, names as written: styles dotted), and its styleables. */
        static class Scan {
            /**
             * Tree maps and sets keep the saved listing and the R classes in a stable sorted
             * order.
             */
            final Map<String, Set<String>> names = new TreeMap<>();
            /**
             * Each styleable's attrs are kept in declaration order, and writeRClasses numbers the
             * full R's styleable constants from that order.
             */
            final Map<String, Set<String>> styleables = new TreeMap<>();

            void add(String type, String name) { names.computeIfAbsent(type, k -> new TreeSet<>()).add(name); }

            void scan(Path res) throws Exception {
                List<Path> files;
                try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().toList(); }
                var sax = javax.xml.parsers.SAXParserFactory.newInstance();
                for (Path f : files) {
                    String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
                    if (type.equals("values")) {
                        if (f.toString().endsWith(".xml")) sax.newSAXParser().parse(f.toFile(), new Values());
                    } else add(type, fileBase(f));
                    // Every non-raw XML, values included, adds an id for each @+id/ it declares.
                    if (f.toString().endsWith(".xml") && !type.equals("raw")) {
                        Matcher m = PLUS_ID.matcher(Files.readString(f));
                        while (m.find()) add("id", m.group(1));
                    }
                }
            }

            class Values extends org.xml.sax.helpers.DefaultHandler {
                /**
                 * The <resources> root is depth 1, so resource definitions sit at depth 2 and a
                 * styleable's attrs at depth 3.
                 */
                int depth;
                String styleable;

                @Override public void startElement(String uri, String local, String tag, org.xml.sax.Attributes a) {
                    depth++;
                    String name = a.getValue("name");
                    if (name == null) return;
                    if (depth == 2) {
                        String type = switch (tag) {
                            // An <item> with no type attribute gets a null type and is not
                            // recorded.
                            case "item" -> a.getValue("type");
                            case "string-array", "integer-array", "array" -> "array";
                            // A styleable adds no resource of its own. It only opens the scope for
                            // the attrs nested under it.
                            case "declare-styleable" -> { styleable = name; styleables.computeIfAbsent(name, k -> new LinkedHashSet<>()); yield null; }
                            case "public", "java-symbol", "eat-comment", "skip", "add-resource", "macro", "overlayable" -> null;
                            // Any other tag names its own type: <string>, <color>, <style>, <attr>
                            // and so on.
                            default -> tag;
                        };
                        // android: names are framework attrs, not resources of this tree.
                        if (type != null && !name.startsWith("android:")) add(type, name);
                    } else if (depth == 3 && styleable != null && tag.equals("attr")) {
                        styleables.get(styleable).add(name);
                        if (!name.startsWith("android:")) add("attr", name);
                    } else if (tag.equals("enum") || tag.equals("flag")) add("id", name);
                }

                @Override public void endElement(String uri, String local, String tag) {
                    // The old depth is compared before the decrement, so leaving a depth-2 element
                    // closes the styleable scope.
                    if (depth-- == 2) styleable = null;
                }
            }

            void write(Path f) throws IOException {
                List<String> lines = new ArrayList<>();
                // Each resource is saved as a line "type name", and each styleable as a line
                // "styleable Name attr1 attr2".
                names.forEach((t, ns) -> ns.forEach(n -> lines.add(t + " " + n)));
                styleables.forEach((s, as) -> lines.add("styleable " + s + " " + String.join(" ", as)));
                Files.write(f, lines);
            }

            void read(Path f) throws IOException {
                for (String l : Files.readAllLines(f)) {
                    String[] p = l.split(" ");
                    // For "styleable S " with no attrs, split drops the trailing empty string,
                    // which leaves an empty sublist. Attrs are added to any existing set, not put
                    // in its place.
                    if (p[0].equals("styleable")) styleables.computeIfAbsent(p[1], k -> new LinkedHashSet<>()).addAll(Arrays.asList(p).subList(2, p.length));
                    else add(p[0], p[1]);
                }
            }
        }

        // ------------------------------------------------------------------------------------------ pinning ids

        static Map<String, Map<String, Integer>> parseRJava(Path f) throws IOException {
            // The R.java must exist, since readAllLines throws on a missing file.
            Map<String, Map<String, Integer>> r = new TreeMap<>();
            String type = null;
            for (String l : Files.readAllLines(f)) {
                Matcher c = Pattern.compile("static final class (\\w+)").matcher(l);
                // Each nested class header sets the type for the fields that follow it.
                if (c.find()) { type = c.group(1); continue; }
                Matcher m = R_FIELD.matcher(l);
                // Styleable fields are skipped. Integer.decode reads hex such as 0x7f040012 as
                // well as decimal.
                if (m.find() && type != null && !type.equals("styleable"))
                    r.computeIfAbsent(type, k -> new TreeMap<>()).put(m.group(1), Integer.decode(m.group(2)));
            }
            return r;
        }

        /**
         * Theme.App becomes Theme_App and android:x becomes android_x, which are the forms R.java
         * uses.
         */
        static String javaName(String name) { return name.replace('.', '_').replace(':', '_'); }

        /** Writes a public.xml giving each resource R.java names the id R.java gives it, with attr's and the type
         *  R.java puts at 0x01 exchanged (aapt 1 wants attr first). Returns the two exchanged type ids. */
        static int[] pin(Map<String, Map<String, Integer>> rJava, Scan scan, Path out) throws IOException {
            // attr's type id is bits 16 to 23 of any attr id: 0x7f040012 gives 4. With no attr
            // class, the value is 1 and every later exchange does nothing, since swapId returns
            // early when both ids are equal.
            int attr = rJava.containsKey("attr") ? (rJava.get("attr").values().iterator().next() >> 16) & 0xff : 1;
            StringBuilder pub = new StringBuilder(), decl = new StringBuilder();
            int pinned = 0, absent = 0;
            Set<String> navigation = scan.names.getOrDefault("navigation", Set.of());
            // A navigation name that R.java has but that exists only as xml, after prepare moved
            // navigation/ to xml/, gets an alias item pointing at @xml/name, and scan learns it so
            // it is pinned below.
            for (String n : rJava.getOrDefault("navigation", Map.of()).keySet())
                if (!navigation.contains(n) && scan.names.getOrDefault("xml", Set.of()).contains(n)) {
                    decl.append("  <item type=\"navigation\" name=\"").append(n).append("\">@xml/").append(n).append("</item>\n");
                    scan.add("navigation", n);
                }
            for (var t : rJava.entrySet()) {
                String type = t.getKey();
                Map<String, String> real = new HashMap<>();
                // The first loop maps each Java form to a written name, and the second lets an
                // exact match win. If scan has Theme.App and R.java has Theme_App, then Theme_App
                // maps to Theme.App.
                for (String n : scan.names.getOrDefault(type, Set.of())) real.putIfAbsent(javaName(n), n);
                for (String n : scan.names.getOrDefault(type, Set.of())) if (real.containsKey(n)) real.put(n, n);
                // The type id comes from the class's first entry, read as bits 16 to 23.
                int typeId = (t.getValue().values().iterator().next() >> 16) & 0xff;
                boolean any = false;
                for (var e : t.getValue().entrySet()) {
                    String name = real.get(e.getKey());
                    // Names R.java lists that no resource defines are counted and left unpinned.
                    if (name == null) { absent++; continue; }
                    // The id written has type 1 and attr exchanged. With attr at 4, attr
                    // 0x7f040012 is written as 0x7f010012, and R.java's type-1 entry 0x7f01000a as
                    // 0x7f04000a.
                    entry(pub, type, name, swapId(e.getValue(), 1, attr));
                    // Each pinned id is also declared as an id item in the same file.
                    if (type.equals("id")) decl.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                    pinned++;
                    any = true;
                }
                if (!any && !real.isEmpty()) {
                    // only libraries define this type: pin one of theirs so the type keeps R.java's type id
                    Set<Integer> used = new HashSet<>();
                    // Only the low 16 bits, the entry index, are compared: used indexes {0, 1, 3}
                    // give free index 2.
                    for (int id : t.getValue().values()) used.add(id & 0xffff);
                    int free = 0;
                    while (used.contains(free)) free++;
                    // The alphabetically first written name of the type is pinned at the free
                    // index, with R.java's type id for this type.
                    entry(pub, type, new TreeSet<>(real.values()).first(), swapId(0x7f000000 | typeId << 16 | free, 1, attr));
                }
            }
            // The alias and id items come ahead of the <public> lines in the one file.
            Files.writeString(out, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- made by build/AndroidBuild.java from R.java -->\n<resources>\n"
                    + decl + pub + "</resources>\n");
            System.out.println("[android] pinned " + pinned + " R.java ids; " + absent + " R.java names have no resource yet");
            // The pair tells patchPackage which two type ids to exchange back.
            return new int[] {1, attr};
        }

        static void entry(StringBuilder sb, String type, String name, int id) {
            // Writes a line such as <public type="string" name="x" id="0x7f0b0001"/>.
            sb.append("  <public type=\"").append(type).append("\" name=\"").append(name).append("\" id=\"0x")
                    .append(Integer.toHexString(id)).append("\"/>\n");
        }

        /** Exchanges type ids a and b of an id in the app package. */
        static int swapId(int id, int a, int b) {
            // Only ids with package byte 0x7f are changed, so framework ids pass through.
            // swapId(0x7f040012, 1, 4) gives 0x7f010012, while 0x7f030005 stays as it is.
            if (a == b || id >>> 24 != 0x7f) return id;
            int t = (id >> 16) & 0xff;
            return t == a ? (id & 0xff00ffff) | b << 16 : t == b ? (id & 0xff00ffff) | a << 16 : id;
        }

        // ------------------------------------------------------------------------------------------ the package

        /** Copies aapt's package exchanging the two type ids back in resources.arsc and in every compiled XML. */
        static Map<String, Map<String, Integer>> patchPackage(Path from, Path to, int a, int b) throws IOException {
            Map<String, Map<String, Integer>> table = null;
            // The package is written to a .tmp sibling and moved over resources.ap_ only once it
            // is complete.
            Path tmp = to.resolveSibling(to.getFileName() + ".tmp");
            try (ZipFile z = new ZipFile(from.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    byte[] data = z.getInputStream(e).readAllBytes();
                    if (e.getName().equals("resources.arsc")) {
                        // Table.swap edits the array in place. The table is then parsed from the
                        // patched bytes, so its ids are final.
                        data = Table.swap(data, a, b);
                        table = Table.parse(data);
                    } else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) Table.swapXml(data, a, b);
                    ZipEntry n = new ZipEntry(e.getName());
                    n.setMethod(e.getMethod());
                    // ZipOutputStream needs size, compressed size and CRC set before a STORED
                    // entry is written. For deflated entries it works them out itself.
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32();
                        crc.update(data);
                        n.setSize(data.length);
                        n.setCompressedSize(data.length);
                        n.setCrc(crc.getValue());
                    }
                    zo.putNextEntry(n);
                    zo.write(data);
                    zo.closeEntry();
                }
            }
            Files.move(tmp, to, StandardCopyOption.REPLACE_EXISTING);
            return table;
        }

        /** Fails the build when the table gives a resource R.java names another id than R.java. */
        static void verify(Map<String, Map<String, Integer>> rJava, Map<String, Map<String, Integer>> table) throws IOException {
            List<String> wrong = new ArrayList<>();
            int checked = 0;
            for (var t : rJava.entrySet()) {
                Map<String, Integer> byJava = new HashMap<>();
                // Table names are mapped to their Java form, and the first name wins when two map
                // to the same form.
                table.getOrDefault(t.getKey(), Map.of()).forEach((n, id) -> byJava.putIfAbsent(javaName(n), id));
                for (var e : t.getValue().entrySet()) {
                    Integer id = byJava.get(e.getKey());
                    // A name R.java has but the table lacks is not checked and not counted as an
                    // error.
                    if (id == null) continue;
                    checked++;
                    if (id.intValue() != e.getValue()) wrong.add(t.getKey() + "/" + e.getKey() + " R.java 0x" + Integer.toHexString(e.getValue()) + " table 0x" + Integer.toHexString(id));
                }
            }
            // The message shows at most the first 20 mismatches, while the count covers all of
            // them.
            if (!wrong.isEmpty()) throw new IOException(wrong.size() + " resource ids differ from R.java: " + wrong.subList(0, Math.min(20, wrong.size())));
            System.out.println("[android] " + checked + " R.java ids checked against the table");
        }

        // ------------------------------------------------------------------------------------------ R classes

        /** Each library package's R from its R.txt names with the table's ids; a full R for FULL_R_PKG. */
        static void writeRClasses(List<Path> aars, Map<String, Map<String, Integer>> table, Scan scan) throws IOException {
            Path gen = out.resolve("generated-sources/android"), list = work.resolve("r-classes.txt");
            Map<String, Map<String, Integer>> byJava = new TreeMap<>();
            // byJava maps type to Java name to id over every package in the table.
            table.forEach((t, m) -> m.forEach((n, id) -> byJava.computeIfAbsent(t, k -> new TreeMap<>()).putIfAbsent(javaName(n), id)));
            // android attrs framework-res lacks keep the ids the libraries were built with
            fw("attr", "id");
            Map<String, Integer> androidAttrs = new HashMap<>(framework.getOrDefault("attr", Map.of()));
            Map<String, Map<String, Map<String, Integer>>> packages = new TreeMap<>();
            Map<String, Map<String, List<String>>> packageStyleables = new TreeMap<>();
            int missing = 0;
            for (Path a : aars) {
                Path rTxt = a.resolve("R.txt"), mf = a.resolve("AndroidManifest.xml");
                // An AAR with no R.txt, no manifest or no package attribute gets no R class. AARs
                // sharing a package are merged into one R.
                if (!Files.exists(rTxt) || !Files.exists(mf)) continue;
                Matcher pm = Pattern.compile("package=\"([\\w.]+)\"").matcher(Files.readString(mf));
                if (!pm.find()) continue;
                var fields = packages.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
                var styleables = packageStyleables.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
                String array = null;
                List<String> values = null;
                for (String l : Files.readAllLines(rTxt)) {
                    // R.txt lines look like "int attr foo 0x7f040001", "int[] styleable Foo {
                    // 0x..., 0x... }" or "int styleable Foo_bar 0". The limit of 4 keeps an
                    // array's whole value in p[3].
                    String[] p = l.split(" ", 4);
                    if (p.length < 4) continue;
                    if (p[0].equals("int[]")) {
                        array = p[2];
                        values = Arrays.stream(p[3].replaceAll("[{} ]", "").split(",")).filter(s -> !s.isEmpty()).toList();
                        // The styleable's attr list starts as one empty slot per array value.
                        // putIfAbsent keeps the first AAR's list when a package repeats.
                        styleables.putIfAbsent(array, new ArrayList<>(Collections.nCopies(values.size(), "")));
                    } else if (p[1].equals("styleable")) {
                        // Index lines follow their array. Only names starting with the array name
                        // and an underscore belong to it.
                        if (array == null || !p[2].startsWith(array + "_")) continue;
                        String attr = p[2].substring(array.length() + 1);
                        int i = Integer.parseInt(p[3]);
                        if (attr.startsWith("android_")) {
                            attr = "android:" + attr.substring(8);
                            int v = Integer.decode(values.get(i));
                            // android_textSize becomes android:textSize. The id the library was
                            // built with is kept only when it is non-zero and the framework table
                            // lacks the attr, since the framework's ids were loaded first.
                            if (v != 0) androidAttrs.putIfAbsent(attr.substring(8), v);
                        }
                        List<String> names = styleables.get(array);
                        // An index past the array's size is ignored.
                        if (i < names.size()) names.set(i, attr);
                    } else {
                        Integer id = byJava.getOrDefault(p[1], Map.of()).get(p[2]);
                        if (id == null) missing++;
                        // A name the table lacks still gets a field, with value 0, so code
                        // referring to it compiles.
                        fields.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], id == null ? 0 : id);
                    }
                }
            }
            // APP_PKG's R is the R.java checked in under src/main/java, so none is written for it.
            packages.remove(APP_PKG);
            List<String> written = new ArrayList<>();
            for (var e : packages.entrySet()) {
                if (e.getKey().equals(FULL_R_PKG)) continue;
                written.add(writeR(gen, e.getKey(), e.getValue(), packageStyleables.get(e.getKey()), byJava, androidAttrs).toString());
            }
            Map<String, List<String>> all = new TreeMap<>();
            scan.styleables.forEach((s, attrs) -> all.put(javaName(s), new ArrayList<>(attrs)));
            // FULL_R_PKG gets every type and name of the table, plus the styleables scan found
            // across the app and all libraries.
            written.add(writeR(gen, FULL_R_PKG, byJava, all, byJava, androidAttrs).toString());
            // R files listed by the previous run but not written now are deleted.
            if (Files.exists(list)) for (String f : Files.readAllLines(list)) if (!written.contains(f)) Files.deleteIfExists(Paths.get(f));
            // The list is read back by build's up-to-date check.
            Files.write(list, written);
            System.out.println("[android] wrote " + written.size() + " R classes (" + missing + " R.txt names not in the table, given 0)");
        }

        static Path writeR(Path gen, String pkg, Map<String, Map<String, Integer>> fields, Map<String, List<String>> styleables,
                           Map<String, Map<String, Integer>> table, Map<String, Integer> androidAttrs) throws IOException {
            StringBuilder sb = new StringBuilder("/* Written by build/AndroidBuild.java from the built resource table. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (var t : fields.entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                // Fields follow TreeMap order. Each id prints as hex, with 0 for names the table
                // lacks.
                t.getValue().forEach((n, id) -> sb.append("        public static final int ").append(n).append(" = 0x").append(Integer.toHexString(id)).append(";\n"));
                sb.append("    }\n");
            }
            if (styleables != null && !styleables.isEmpty()) {
                sb.append("    public static final class styleable {\n        private styleable() {}\n");
                Map<String, Integer> attrs = table.getOrDefault("attr", Map.of());
                for (var s : styleables.entrySet()) {
                    List<long[]> ids = new ArrayList<>();
                    for (String a : s.getValue()) {
                        // android: attrs take the ids from androidAttrs, while others come from
                        // the table by Java name. An unknown id becomes 0.
                        Integer id = a.startsWith("android:") ? androidAttrs.get(a.substring(8)) : attrs.get(javaName(a));
                        // Each attr id is paired with its position in the declared list, so the
                        // name can be found again after sorting.
                        ids.add(new long[] {id == null ? 0 : id, ids.size()});
                    }
                    // The array is sorted by id, and each index constant gives the attr's position
                    // after sorting. x at 0x7f040005 and y at 0x7f040002 give {0x7f040002,
                    // 0x7f040005}, with S_y = 0 and S_x = 1.
                    ids.sort(Comparator.comparingLong(x -> x[0]));
                    sb.append("        public static final int[] ").append(s.getKey()).append(" = {");
                    for (int i = 0; i < ids.size(); i++) sb.append(i == 0 ? "" : ", ").append("0x").append(Long.toHexString(ids.get(i)[0]));
                    sb.append("};\n");
                    for (int i = 0; i < ids.size(); i++) {
                        String a = s.getValue().get((int) ids.get(i)[1]);
                        // Empty slots, left where R.txt gave no index line, keep their array entry
                        // but get no constant.
                        if (a.isEmpty()) continue;
                        sb.append("        public static final int ").append(s.getKey()).append('_').append(javaName(a)).append(" = ").append(i).append(";\n");
                    }
                }
                sb.append("    }\n");
            }
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            String text = sb.append("}\n").toString();
            // The file is written only when its text changed, so an unchanged R class keeps its
            // modification time.
            if (!Files.exists(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
            return f;
        }

        static void writeTestConfig(Path manifest, Path apk) throws IOException {
            // The file lands in test-classes, so it sits on the test class path. Both paths in it
            // are absolute because base and out are.
            Path f = out.resolve("test-classes/com/android/tools/test_config.properties");
            Files.createDirectories(f.getParent());
            Files.writeString(f, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + APP_PKG + "\n");
        }

        // ------------------------------------------------------------------------------------------ binary formats

        /** resources.arsc and compiled XML (little-endian chunks): reading names and ids, exchanging two type ids. */
        static class Table {
            /**
             * An offset of all ones marks a configuration that has no value for that entry.
             */
            static final int NO_ENTRY = -1;

            static java.nio.ByteBuffer le(byte[] d) { return java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN); }

            /** type → entry name → id, over every package of the table. */
            static Map<String, Map<String, Integer>> parse(byte[] d) {
                var b = le(d);
                Map<String, Map<String, Integer>> r = new TreeMap<>();
                // The table header size, at offset 2, is where the top-level chunks begin. The
                // loop steps from chunk to chunk by each size at offset 4.
                int pos = b.getShort(2) & 0xffff;
                while (pos < d.length) {
                    int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
                    // 0x0200 is a package chunk. Its 8-byte header start, 4-byte id and 256-byte
                    // name put the type and key string pool offsets at 268 and 276.
                    if (type == 0x0200) {
                        int pkg = b.getInt(pos + 8), hs = b.getShort(pos + 2) & 0xffff;
                        List<String> types = strings(b, pos + b.getInt(pos + 268)), keys = strings(b, pos + b.getInt(pos + 276));
                        // Only type chunks (0x0201) are read, while typeSpecs and other chunks are
                        // stepped over.
                        for (int c = pos + hs; c < pos + size; c += b.getInt(c + 4)) {
                            if (b.getShort(c) != 0x0201) continue;
                            // A type chunk holds its id at 8, entry count at 12 and entries start
                            // at 16. Its offset table follows its header.
                            int id = b.get(c + 8) & 0xff, count = b.getInt(c + 12), start = c + b.getInt(c + 16), offs = c + (b.getShort(c + 2) & 0xffff);
                            // Type ids start at 1, so id 1 is the first name in the type string
                            // pool.
                            var names = r.computeIfAbsent(types.get(id - 1), k -> new TreeMap<>());
                            boolean sparse = (b.get(c + 9) & 1) != 0;
                            for (int i = 0; i < count; i++) {
                                int o = b.getInt(offs + 4 * i), idx = i;
                                // A sparse chunk packs each offset word with the entry index in
                                // its low 16 bits and the offset in 4-byte units in its high 16
                                // bits.
                                if (sparse) { idx = o & 0xffff; o = (o >>> 16) * 4; }
                                // The key index sits 4 bytes into the entry. The id is package,
                                // type and index: 0x7f, 4 and 0x12 give 0x7f040012. putIfAbsent
                                // keeps the first configuration met.
                                if (o != NO_ENTRY) names.putIfAbsent(keys.get(b.getInt(start + o + 4)), pkg << 24 | id << 16 | idx);
                            }
                        }
                    }
                    pos += size;
                }
                return r;
            }

            static List<String> strings(java.nio.ByteBuffer b, int pool) {
                // The pool header holds the string count at 8, flags at 16 and the strings' start
                // at 20. The offsets array follows the header.
                int n = b.getInt(pool + 8), flags = b.getInt(pool + 16), start = pool + b.getInt(pool + 20);
                boolean utf8 = (flags & 0x100) != 0;
                List<String> r = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    int p = start + b.getInt(pool + (b.getShort(pool + 2) & 0xffff) + 4 * i);
                    if (utf8) {
                        // UTF-8 strings start with their character length and then their byte
                        // length, each one byte or two when the high bit is set. Bytes 0x85 0x10
                        // give (0x05 << 8) | 0x10 = 1296.
                        p += (b.get(p) & 0x80) != 0 ? 2 : 1;
                        int len = b.get(p) & 0xff;
                        if ((len & 0x80) != 0) { len = (len & 0x7f) << 8 | (b.get(p + 1) & 0xff); p += 2; } else p++;
                        r.add(new String(b.array(), p, len, StandardCharsets.UTF_8));
                    } else {
                        // UTF-16 strings hold their length in code units, two bytes or four when
                        // the high bit is set, so the byte count is twice that.
                        int len = b.getShort(p) & 0xffff;
                        if ((len & 0x8000) != 0) { len = (len & 0x7fff) << 16 | (b.getShort(p + 2) & 0xffff); p += 4; } else p += 2;
                        r.add(new String(b.array(), p, len * 2, StandardCharsets.UTF_16LE));
                    }
                }
                return r;
            }

            static void swapValue(java.nio.ByteBuffer b, int v, int x, int y) {
                // The data type byte sits at offset 3 of a value. Types 1, 2, 7 and 8 are
                // references and attribute references, plain or dynamic, and only those have their
                // data patched as an id.
                int t = b.get(v + 3) & 0xff;
                if (t == 1 || t == 2 || t == 7 || t == 8) b.putInt(v + 4, swapId(b.getInt(v + 4), x, y));
            }

            /** Exchanges type ids x and y in the app package: chunk ids (chunks re-sorted by type id), the type
             *  names' order, and every reference in values, bags (parents, keys) and attributes. */
            static byte[] swap(byte[] d, int x, int y) {
                var b = le(d);
                int pos = b.getShort(2) & 0xffff;
                while (pos < d.length) {
                    int size = b.getInt(pos + 4);
                    // Only the app package, id 0x7f, is changed.
                    if (b.getShort(pos) == 0x0200 && b.getInt(pos + 8) == 0x7f) {
                        int hs = b.getShort(pos + 2) & 0xffff, types = pos + b.getInt(pos + 268);
                        // The offsets of names x and y in the type string pool are exchanged, so
                        // each type id keeps naming its own type.
                        int offs = types + (b.getShort(types + 2) & 0xffff), ox = b.getInt(offs + 4 * (x - 1));
                        b.putInt(offs + 4 * (x - 1), b.getInt(offs + 4 * (y - 1)));
                        b.putInt(offs + 4 * (y - 1), ox);
                        // Bit 0 of the pool flags marks it sorted, and it is cleared because the
                        // pool no longer is.
                        b.putInt(types + 16, b.getInt(types + 16) & ~1);
                        List<int[]> chunks = new ArrayList<>();
                        int first = -1;
                        for (int c = pos + hs; c < pos + size; c += b.getInt(c + 4)) {
                            int ct = b.getShort(c) & 0xffff;
                            // typeSpec (0x0202) and type (0x0201) chunks both hold their type id
                            // at offset 8, so both are renumbered.
                            if (ct != 0x0201 && ct != 0x0202) continue;
                            if (first < 0) first = c;
                            int id = b.get(c + 8) & 0xff, nid = id == x ? y : id == y ? x : id;
                            b.put(c + 8, (byte) nid);
                            // Offset, size and new id are recorded for the reordering below.
                            chunks.add(new int[] {c, b.getInt(c + 4), nid});
                            if (ct == 0x0202) continue;
                            int count = b.getInt(c + 12), start = c + b.getInt(c + 16), eo = c + (b.getShort(c + 2) & 0xffff);
                            for (int i = 0; i < count; i++) {
                                int o = b.getInt(eo + 4 * i);
                                if (o == NO_ENTRY) continue;
                                int e = start + o, es = b.getShort(e) & 0xffff;
                                // With the complex flag clear, the entry holds one value right
                                // after its header. Otherwise it is a bag, with its parent at 8,
                                // count at 12 and 12-byte map entries after the header.
                                if ((b.getShort(e + 2) & 1) == 0) { swapValue(b, e + es, x, y); continue; }
                                b.putInt(e + 8, swapId(b.getInt(e + 8), x, y));
                                int n = b.getInt(e + 12);
                                for (int m = e + es, k = 0; k < n; k++, m += 12) {
                                    // Each map entry's name (an attr id) is swapped, and its value
                                    // too.
                                    b.putInt(m, swapId(b.getInt(m), x, y));
                                    swapValue(b, m + 4, x, y);
                                }
                            }
                        }
                        // Reordering happens only when the recorded chunks are contiguous. Chunks
                        // at 100 with size 40 and at 140 with size 60 sum to 100, which equals 200
                        // minus 100.
                        if (first >= 0 && chunks.stream().mapToInt(c -> c[1]).sum() == chunks.get(chunks.size() - 1)[0] + chunks.get(chunks.size() - 1)[1] - first) {
                            // type chunks in type id order (stable: each typeSpec stays ahead of its types)
                            int end = chunks.get(chunks.size() - 1)[0] + chunks.get(chunks.size() - 1)[1];
                            // The span is copied first, because moving chunks in place would
                            // overwrite bytes not yet moved.
                            byte[] copy = Arrays.copyOfRange(d, first, end);
                            // List.sort is stable, so chunks sharing a type id keep their order.
                            chunks.sort(Comparator.comparingInt(c -> c[2]));
                            int w = first;
                            for (int[] c : chunks) { System.arraycopy(copy, c[0] - first, d, w, c[1]); w += c[1]; }
                        }
                    }
                    pos += size;
                }
                return d;
            }

            /** The same exchange in a compiled XML file: its resource map and attribute and text values. */
            static void swapXml(byte[] d, int x, int y) {
                var b = le(d);
                // Child chunks start after the document header, and the bound keeps each chunk
                // header inside the array.
                for (int c = b.getShort(2) & 0xffff; c + 8 <= d.length; c += b.getInt(c + 4)) {
                    int t = b.getShort(c) & 0xffff, hs = b.getShort(c + 2) & 0xffff, size = b.getInt(c + 4);
                    // 0x0180 is the resource map, an array of attr ids, one per attribute name.
                    if (t == 0x0180) for (int p = c + hs; p < c + size; p += 4) b.putInt(p, swapId(b.getInt(p), x, y));
                    else if (t == 0x0102) {
                        // A start element (0x0102) holds its attribute start at 8, attribute size
                        // at 10 and count at 12. Each attribute's typed value sits 12 bytes in,
                        // after namespace, name and raw value.
                        int ext = c + hs, start = b.getShort(ext + 8) & 0xffff, step = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
                        for (int i = 0; i < n; i++) swapValue(b, ext + start + i * step + 12, x, y);
                    } else if (t == 0x0104) swapValue(b, c + hs + 4, x, y);
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------- dagger

    static class DaggerPasses {
        /** Between Dagger's two passes: keeps the module factories that are not checked in, and stages them with the
         *  component's sources (ZeroApp_HiltComponents and Hilt_ZeroApp, left out of the first javac run). */
        static void run() throws Exception {
            // The module factories written by Dagger's first pass. Files.walk throws if this
            // directory is missing.
            Path generated = out.resolve("generated-sources/dagger-modules");
            Path staged = out.resolve("staged/dagger");
            // The staged directory is rebuilt each time, so factories from an earlier run do not
            // linger.
            deleteTree(staged);
            Path src = base.resolve("src/main/java");
            int kept = 0;
            try (Stream<Path> s = Files.walk(generated)) {
                for (Path p : s.filter(f -> f.toString().endsWith(".java")).toList()) {
                    Path rel = generated.relativize(p);
                    // A factory already present under src/main/java is skipped, so the same class
                    // is not compiled twice.
                    if (Files.exists(src.resolve(rel))) continue;
                    Path dst = staged.resolve(rel);
                    Files.createDirectories(dst.getParent());
                    Files.copy(p, dst);
                    kept++;
                }
            }
            // The two component sources are linked from src/main/java into the same package, so
            // the second pass compiles them together with the kept factories.
            for (String f : List.of("ZeroApp_HiltComponents.java", "Hilt_ZeroApp.java")) {
                Path dst = staged.resolve("inc/zerofinancial/level").resolve(f);
                Files.createDirectories(dst.getParent());
                Files.createSymbolicLink(dst, src.resolve("inc/zerofinancial/level").resolve(f));
            }
            System.out.println("[android] dagger: " + kept + " module factories to compile with the component");
        }
    }

    /** Dagger's first pass needs one source to run on; the module classes are named on its command line. */
    static void writeDaggerTrigger() throws IOException {
        // The file goes outside staged/, so stage never links it with the app's sources.
        Path f = out.resolve("dagger-trigger/DaggerTrigger.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "final class DaggerTrigger {}\n");
    }
}
