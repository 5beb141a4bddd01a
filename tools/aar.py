#!/usr/bin/env python3
"""Build step: puts each AAR's classes on the class path and builds R and the resource package.

Maven leaves AARs off the class path, so this unzips the classes.jar (and libs/*.jar) of each
AAR copied by maven-dependency-plugin into target/classes (test ones into target/test-classes),
copies each AAR's res/ (mending what Debian's aapt cannot read), then runs aapt over the app's
res and theirs: R.java for the app (com.immotor.appops, app, com.app.main) and each library
package, and target/appops.ap_, which Robolectric loads through test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
R_PACKAGE = "com.immotor.appops"
EXTRA = ["app", "com.app.main"]


# Some served AARs (SmartRefreshLayout 2.x from io.github.scwang90) are built on the old support
# library: like Android's jetifier, their class files are pointed at the AndroidX names.
SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/", "androidx/fragment/app/"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/", "androidx/core/widget/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
                    17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    return bytes(out + data[i:])


def unpack_classes(aar, dest):
    support = "scwang90" in aar or "refresh-" in os.path.basename(aar)
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as f, zipfile.ZipFile(f) as jar:
                    for entry in jar.namelist():
                        if entry == "META-INF/MANIFEST.MF" or entry.endswith("/"):
                            continue
                        out = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as o:
                            data = jar.read(entry)
                            o.write(jetify(data) if support and entry.endswith(".class") else data)


def manifest_package(z):
    text = z.read("AndroidManifest.xml").decode("utf-8", "replace")
    return re.search(r'package="([^"]+)"', text).group(1)


def mend_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    return text


def copy_res(z, pkg, dest):
    macros = {}
    files = {}
    for name in z.namelist():
        if not name.startswith("res/") or name.endswith("/"):
            continue
        folder = name.split("/")[1]
        if folder.endswith("-v31") or "-v31-" in folder or folder.endswith("-v34"):
            continue
        data = z.read(name)
        if name.endswith(".xml"):
            text = data.decode("utf-8")
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
            files[name] = text
        else:
            files[name] = data
    for name, data in files.items():
        out = os.path.join(dest, name[4:])
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if isinstance(data, str):
            data = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', data)
            data = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), data)
            if "/values" in "/" + name.split("/")[1]:
                data = mend_values(data)
            if name.split("/")[1].startswith("layout"):
                data = data.replace('"@id/', '"@+id/')
            data = re.sub(r'android:lStar="[^"]*"', '', data)
            with open(out, "w", encoding="utf-8") as o:
                o.write(data)
        else:
            with open(out, "wb") as o:
                o.write(data)


def link_compile_set():
    """Links the source files that tools/compile-set.txt names into target/compile-set.

    Each line is a glob under src/main/java, or under the project's root where it starts with
    stubs/; a line starting with ! takes files out again. The environment variable COMPILE_SET
    may name another such list.
    """
    import glob
    src = os.path.join(ROOT, "src", "main", "java")
    chosen = {}
    with open(os.environ.get("COMPILE_SET") or os.path.join(ROOT, "tools", "compile-set.txt")) as f:
        for line in f:
            line = line.strip()
            if not line or line.startswith("#"):
                continue
            drop = line.startswith("!")
            pattern = line.lstrip("!")
            base = ROOT if pattern.startswith("stubs/") else src
            for m in glob.glob(os.path.join(base, pattern), recursive=True):
                if not os.path.isfile(m):
                    continue
                rel = os.path.relpath(m, os.path.join(ROOT, "stubs") if base == ROOT else src)
                if base == ROOT and "-" in rel.split(os.sep)[0]:
                    rel = rel.split(os.sep, 1)[1]  # a folder such as ops-server is no package
                if drop:
                    chosen.pop(rel, None)
                else:
                    chosen[rel] = m
    out = os.path.join(T, "compile-set")
    shutil.rmtree(out, ignore_errors=True)
    for rel, path in sorted(chosen.items()):
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        os.symlink(path, os.path.join(out, rel))


def main():
    link_compile_set()
    res_dirs, packages = [], []
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    for scope, dest in (("main", "classes"), ("test", "test-classes")):
        base = os.path.join(T, "aar", scope)
        if not os.path.isdir(base):
            continue
        for folder in sorted(os.listdir(base)):
            for aar in sorted(os.listdir(os.path.join(base, folder))):
                path = os.path.join(base, folder, aar)
                unpack_classes(path, os.path.join(T, dest))
                if scope != "main":
                    continue
                with zipfile.ZipFile(path) as z:
                    if not any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                        continue
                    pkg = manifest_package(z)
                    res = os.path.join(T, "aar-res", folder)
                    copy_res(z, pkg, res)
                    res_dirs.append(res)
                    packages.append(pkg)
    # Debian's aapt knows no "navigation" resource type: the graphs go in as xml resources, and
    # R.navigation names the same ids (NavInflater only parses the XML).
    app_res = os.path.join(T, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src", "main", "res"), app_res)
    graphs = []
    nav = os.path.join(app_res, "navigation")
    if os.path.isdir(nav):
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        for name in sorted(os.listdir(nav)):
            shutil.move(os.path.join(nav, name), os.path.join(app_res, "xml", name))
            graphs.append(name[:-4])
        os.rmdir(nav)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "appops.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "--custom-package", R_PACKAGE,
           "--extra-packages", ":".join(EXTRA + sorted(set(packages))),
           "-S", app_res]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    if graphs:
        for pkg in [R_PACKAGE] + EXTRA:
            r_java = os.path.join(gen, *pkg.split("."), "R.java")
            text = open(r_java).read()
            fields = "".join("        public static final int %s = xml.%s;\n" % (g, g) for g in graphs)
            text = text.replace("public final class R {", "public final class R {\n    public static final class navigation {\n%s    }" % fields, 1)
            open(r_java, "w").write(text)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, R_PACKAGE))


if __name__ == "__main__":
    main()
