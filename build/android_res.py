#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): what the Android Gradle plugin would do here.

- unzips each AAR that Maven lists (target/aars.txt) and puts its classes.jar and libs/*.jar
  into target/classes, where javac, kotlinc and Surefire find them;
- compiles the AARs' res and src/main/res with aapt2 and links them with the manifest and the
  assets into target/app.ap_ (the resource apk Robolectric loads), pinning every id that the
  first commit's com/garsafen/chat/R.java gives (--stable-ids);
- writes R.java for com.garsafen.chat and the project's other R packages, and each library's R
  from its R.txt with the app's values, into target/generated-sources/r.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lovey.lthealh"
R_PACKAGE = "com.garsafen.chat"
OWN_R_PACKAGES = ["com.ixrivio.base", "com.valmetia.imemodule", "com.velvador.talk",
                  "com.velvinor.kpler", "org.devio.takephoto"]
GEN = os.path.join(T, "generated-sources", "r")


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))


def unpack_aars():
    libs = []
    listing = open(os.path.join(T, "aars.txt")).read().strip()
    classes = os.path.join(T, "classes")
    shutil.rmtree(classes, ignore_errors=True)  # no class of an earlier compile survives
    os.makedirs(classes)
    for aar in sorted(filter(None, listing.split(os.pathsep))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs"))]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist()
                                           if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        libs.append((name, out))
    return libs


def stable_ids():
    """aapt2 --stable-ids lines from the first commit's R.java (styleables are not resources)."""
    path = os.path.join(T, "stable-ids.txt")
    kind = None
    lines = []
    for line in open(os.path.join(ROOT, "src/main/java/com/garsafen/chat/R.java")):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static int (\w+) = (-?\d+);", line)
        if m and kind != "styleable":
            name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
            lines.append("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, kind, name, int(m.group(2)) & 0xffffffff))
    open(path, "w").writelines(lines)
    return path


def compile_res(name, res_dir, always=False):
    flat = os.path.join(T, "res-flat", name + ".zip")
    if always or not os.path.isfile(flat):
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        run("aapt2", "compile", "--dir", res_dir, "-o", flat)
    return flat


def read_symbols(path):
    values = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = parts[3].strip()
    return values


def library_r(lib_dir, app_values):
    manifest = open(os.path.join(lib_dir, "AndroidManifest.xml")).read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    symbols = os.path.join(lib_dir, "R.txt")
    if package == R_PACKAGE or not os.path.isfile(symbols) or os.path.getsize(symbols) == 0:
        return
    classes = {}
    for line in open(symbols):
        parts = line.split(" ", 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in app_values:
            continue
        jtype = "int[]" if parts[0] == "int[]" else "int"
        classes.setdefault(parts[1], []).append(
            "        public static %s %s = %s;\n" % (jtype, parts[2], app_values[(parts[1], parts[2])]))
    out = os.path.join(GEN, *package.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind, fields in sorted(classes.items()):
            f.write("    public static final class %s {\n%s    }\n" % (kind, "".join(fields)))
        f.write("}\n")


def main():
    libs = unpack_aars()
    flats = [compile_res(name, os.path.join(d, "res")) for name, d in libs
             if os.path.isdir(os.path.join(d, "res"))]
    flats.append(compile_res("app", os.path.join(ROOT, "src/main/res"), always=True))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    symbols = os.path.join(T, "R.txt")
    cmd = ["aapt2", "link", "-o", os.path.join(T, "app.ap_"), "-I", FRAMEWORK,
           "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "--auto-add-overlay", "--non-final-ids", "--java", GEN,
           "--custom-package", R_PACKAGE, "--extra-packages", ":".join(OWN_R_PACKAGES),
           "--stable-ids", stable_ids(), "--output-text-symbols", symbols]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    for flat in flats:
        cmd += ["-R", flat]
    run(*cmd)
    values = read_symbols(symbols)
    for _, d in libs:
        library_r(d, values)


if __name__ == "__main__":
    main()
