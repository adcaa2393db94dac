// The Android steps of the Maven build, in plain JDK code (run with `java build/AndroidBuild.java <step> ...`).
//   prepare <basedir> <buildDir> <stageAll> <resources>: unpacks the AAR libraries onto the class paths, builds the resources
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
    static Path base, out;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[1]).toAbsolutePath();
        out = Paths.get(args[2]).toAbsolutePath();
        switch (args[0]) {
            case "prepare" -> {
                boolean stageAll = args.length > 3 && Boolean.parseBoolean(args[3]);
                boolean resources = args.length <= 4 || Boolean.parseBoolean(args[4]);
                Libraries.unpack();
                if (resources) Resources.build();
                BuildConfig.write();
                stage(stageAll);
            }
            case "dagger" -> DaggerPasses.run();
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------------------------------------- sources

    /** Links every source that compiles today (all but build/excluded-sources.txt) into one tree for kotlinc and javac. */
    static void stage(boolean all) throws IOException {
        Path staged = out.resolve("staged/java");
        deleteTree(staged);
        Set<String> excluded = new HashSet<>();
        if (!all) for (String l : Files.readAllLines(base.resolve("build/excluded-sources.txt"))) {
            l = l.strip();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
        }
        int n = 0;
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/sdk"), out.resolve("generated-sources/android"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : s.filter(Files::isRegularFile).toList()) {
                    String rel = root.relativize(p).toString();
                    String key = base.relativize(p).toString();
                    if (excluded.contains(key) || isExcludedDir(excluded, key)) continue;
                    Path dst = staged.resolve(rel);
                    Files.createDirectories(dst.getParent());
                    Files.createSymbolicLink(dst, p);
                    n++;
                }
            }
        }
        System.out.println("[android] staged " + n + " sources, " + excluded.size() + " entries left out");
    }

    static boolean isExcludedDir(Set<String> excluded, String key) {
        for (String e : excluded) if (e.endsWith("/") && key.startsWith(e)) return true;
        return false;
    }

    // ---------------------------------------------------------------------------------------------- helpers

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
        }
    }

    static List<Path> readPathList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).strip();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).toList();
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 6))));
    }

    static String artifactName(Path aar) {
        String n = aar.getFileName().toString();
        return n.substring(0, n.length() - 4);
    }

    // ---------------------------------------------------------------------------------------------- libraries

    static class Libraries {
        /** Extracts classes.jar and libs/*.jar of each AAR (main ones into classes, test ones into test-classes),
         *  and keeps each AAR's res/, R.txt and manifest for the resource step. */
        static void unpack() throws IOException {
            List<Path> main = readPathList(out.resolve("aars-main.txt"));
            List<Path> test = new ArrayList<>(readPathList(out.resolve("aars-test.txt")));
            test.removeAll(main);
            unpackInto(main, out.resolve("classes"), true);
            unpackInto(test, out.resolve("test-classes"), false);
        }

        static void unpackInto(List<Path> aars, Path classes, boolean keepResources) throws IOException {
            Path stamp = classes.resolve(".aars");
            String key = aars.toString();
            if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
            Files.createDirectories(classes);
            for (Path aar : aars) {
                Path keep = out.resolve("aar").resolve(artifactName(aar));
                if (keepResources) deleteTree(keep);
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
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
            Files.writeString(stamp, key);
            System.out.println("[android] unpacked " + aars.size() + " AARs into " + base.relativize(classes));
        }

        static void extractJar(InputStream jar, Path classes) throws IOException {
            ZipInputStream zin = new ZipInputStream(jar);
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
                Path dst = classes.resolve(n);
                Files.createDirectories(dst.getParent());
                Files.copy(zin, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------------------------------------- BuildConfig

    static class BuildConfig {
        /** The debug build's BuildConfig: dev tools and the bug reporter are on. */
        static void write() throws IOException {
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
        static void build() throws Exception {
            // filled in below
        }
    }

    // ---------------------------------------------------------------------------------------------- dagger

    static class DaggerPasses {
        static void run() throws Exception {
            // filled in below
        }
    }
}
