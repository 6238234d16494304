#!/usr/bin/env python3
"""Android side of the Maven build (no Android SDK here).

Run by exec-maven-plugin in generate-sources:  prepare.py <target dir> <app package>
1. unpacks every .aar that copy-dependencies put into target/aars: classes.jar and libs/*.jar into
   target/classes, res/ into target/aar-res/<name> with the rewrites Debian's aapt v1 needs;
2. runs aapt once over the app's res and every aar's res, making R.java (target/generated-sources/r)
   and the binary resources (target/resources.ap_);
3. writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

target, package = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
main = os.path.join(root, "src", "main")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

# 1. aars
classes = os.path.join(target, "classes")
res_root = os.path.join(target, "aar-res")
os.makedirs(classes, exist_ok=True)
shutil.rmtree(res_root, ignore_errors=True)
aar_dir = os.path.join(target, "aars")
res_dirs, packages = [], []

def extract_jar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for n in jar.namelist():
            if n.endswith("/") or n.startswith("META-INF/") and not (n.startswith("META-INF/services/") or n.endswith(".kotlin_module")):
                continue
            out = os.path.join(classes, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as fh:
                fh.write(jar.read(n))

def expand_macros(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return text

def rewrite_res(res):
    """Makes newer aar resources readable by aapt v1."""
    macros = {}
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(res):
        values = os.path.basename(d).startswith("values")
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(d, f)
            text = orig = open(path, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = expand_macros(text, macros)
            if values:
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = text.replace("android:lStar=", "app:lStar=")
            if "app:lStar=" in text and "xmlns:app=" not in text:
                text = re.sub(r"(<\w[\w.]*)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
            if text != orig:
                open(path, "w", encoding="utf-8").write(text)

for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        names = z.namelist()
        for n in names:
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                extract_jar(z.read(n))
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        pkg = re.search(r'package="([^"]+)"', manifest)
        if not any(n.startswith("res/") and not n.endswith("/") for n in names):
            continue
        out = os.path.join(res_root, name)
        for n in names:
            if n.startswith("res/") and not n.endswith("/"):
                z.extract(n, out)
        rewrite_res(os.path.join(out, "res"))
        res_dirs.append(os.path.join(out, "res"))
        if pkg and pkg.group(1) not in packages:
            packages.append(pkg.group(1))

# 2. aapt
r_dir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK,
       "-J", r_dir, "-F", apk, "--custom-package", package]
if os.path.isdir(os.path.join(main, "res")):
    cmd += ["-S", os.path.join(main, "res")]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
subprocess.run(cmd, check=True)
for d, _, files in os.walk(r_dir):
    for f in files:
        if f == "R.java":
            path = os.path.join(d, f)
            text = open(path, encoding="utf-8").read()
            m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
            if m and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    "\n        public static %sint ColorStateListItem_android_lStar=%s;" % (m.group(1) or "", m.group(2)))
                open(path, "w", encoding="utf-8").write(text)

# 3. Robolectric
cfg = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, "test_config.properties"), "w") as fh:
    fh.write("android_merged_manifest=%s\n" % os.path.join(main, "AndroidManifest.xml"))
    fh.write("android_resource_apk=%s\n" % apk)
    fh.write("android_custom_package=%s\n" % package)
