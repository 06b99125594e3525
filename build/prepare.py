#!/usr/bin/env python3
"""Does what Android's build would do before compiling, with Maven and Debian's aapt v1:
unpacks each AAR (classes into target/classes or, for test-only AARs, target/test-classes; res
into target/lib-res), makes aapt v1 accept the library res, runs aapt once over the app's and the
libraries' res (R for com.branoto.zyydt and com.branoto.base, resources.ap_), writes an R class for
each library package with the final ids, and writes Robolectric's test_config.properties."""
import os, re, shutil, struct, subprocess, sys, zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_GROUPS = ("androidx.test.",)
SUPPORT = [  # old support-library names still in refresh-layout-kernel, as Android's build rewrites them
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/", "androidx/core/widget/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def version_key(name):
    return [int(p) if p.isdigit() else 0 for p in re.split(r"[.-]", name)]


def newest_aars():
    best = {}
    for f in sorted(os.listdir(f"{T}/aars")):
        m = re.match(r"(.+?)-(\d[\w.-]*)\.aar$", f)
        if m and (m.group(1) not in best or version_key(m.group(2)) > version_key(best[m.group(1)][0])):
            best[m.group(1)] = (m.group(2), f)
    return {k: v[1] for k, v in best.items()}


def rewrite_support(data):
    """Renames android.support classes in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out, count, i = [data[:10]], struct.unpack(">H", data[8:10])[0], 10
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n]
            for a, b in SUPPORT:
                s = s.replace(a.encode(), b.encode())
            out.append(bytes([1]) + struct.pack(">H", len(s)) + s)
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
        k += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b"".join(out)


def unpack_jar(jar_bytes, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(jar_bytes)) as z:
        for e in z.infolist():
            if e.is_dir() or (e.filename.startswith("META-INF/") and not e.filename.endswith(".kotlin_module")):
                continue
            path = os.path.join(dest, e.filename)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(e)
            if e.filename.endswith(".class"):
                data = rewrite_support(data)
            with open(path, "wb") as f:
                f.write(data)


def fix_res(folder):
    """Rewrites what aapt v1 (API 29) rejects in library res."""
    macros = {}
    for root, _, files in os.walk(folder):
        for f in files:
            if f.endswith(".xml") and "/values" in root:
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[name] = body.strip()
    for root, _, files in os.walk(folder):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            text = open(p, encoding="utf-8").read()
            new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = re.sub(r'(<attr name="android:[\w]+") format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr format="[^"]*" (name="android:[\w]+")', r"<attr \1", new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="lStar" format="float"/>')
            new = new.replace('android:lStar=', 'lStar=') if "/color" in root else new
            if "/values" not in root:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


def read_symbols(path):
    syms = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms.append(tuple(parts))
    return syms


def write_r(package, names, final, out_dir):
    by_type = {}
    for kind, typ, name, _ in names:
        # android:lStar became a local attr for aapt v1 (fix_res): its styleable index keeps the old name.
        found = final.get((typ, name)) or final.get((typ, name.replace("_android_lStar", "_lStar")))
        if found:
            by_type.setdefault(typ, []).append((kind, name, found))
    lines = [f"package {package};", "public final class R {"]
    for typ, entries in sorted(by_type.items()):
        lines.append(f"  public static final class {typ} {{")
        for kind, name, (fkind, value) in entries:
            if fkind == "int[]":
                lines.append(f"    public static final int[] {name} = {value.strip()};")
            else:
                lines.append(f"    public static final int {name} = {value.strip()};")
        lines.append("  }")
    lines.append("}")
    d = os.path.join(out_dir, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def copy_sources():
    """Gathers what is compiled into one source root: the app's sources, the stand-ins, and R."""
    shutil.rmtree(f"{T}/build-src", ignore_errors=True)
    for src in ("src/main/java", "stubs"):
        shutil.copytree(src, f"{T}/build-src", dirs_exist_ok=True, ignore=shutil.ignore_patterns("*.json"))
    shutil.copytree(f"{T}/generated-sources/r", f"{T}/build-src", dirs_exist_ok=True)


def main():
    gen, symdir = f"{T}/generated-sources/r", f"{T}/r-symbols"
    for d in (f"{T}/lib-res", gen, symdir):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    libs = []
    for key, f in sorted(newest_aars().items()):
        with zipfile.ZipFile(f"{T}/aars/{f}") as z:
            names = z.namelist()
            dest = f"{T}/test-classes" if key.startswith(TEST_GROUPS) else f"{T}/classes"
            for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/.+\.jar$", n)]:
                unpack_jar(z.read(jar), dest)
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [n for n in names if n.startswith("res/") and not n.endswith("/")
                   and not re.match(r"res/[^/]*-v(3\d|[4-9]\d)(/|-)", n)]
            if res and not key.startswith(TEST_GROUPS):
                folder = f"{T}/lib-res/{key}"
                for n in res:
                    z.extract(n, folder)
                fix_res(f"{folder}/res")
                libs.append((package, f"{folder}/res", z.read("R.txt").decode() if "R.txt" in names else ""))
            elif "R.txt" in names and z.read("R.txt").strip():
                libs.append((package, None, z.read("R.txt").decode()))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-I", FRAMEWORK, "-S", "src/main/res"]
    for _, folder, _ in libs:
        if folder:
            cmd += ["-S", folder]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-J", gen, "--output-text-symbols", symdir, "-F", f"{T}/resources.ap_",
            "--extra-packages", "com.branoto.base"]
    subprocess.run(cmd, check=True)
    final = {(t, n): (k, v) for k, t, n, v in read_symbols(f"{symdir}/R.txt")}
    done = {"com.branoto.zyydt", "com.branoto.base"}
    for package, _, rtxt in libs:
        if package in done:
            continue
        done.add(package)
        names = [tuple(l.split(None, 3)) for l in rtxt.splitlines() if len(l.split(None, 3)) == 4]
        write_r(package, names, final, gen)
    copy_sources()
    cfg = f"{T}/test-classes/com/android/tools"
    os.makedirs(cfg, exist_ok=True)
    here = os.getcwd()
    with open(f"{cfg}/test_config.properties", "w") as f:
        f.write(f"android_resource_apk={here}/{T}/resources.ap_\n"
                f"android_merged_manifest={here}/src/main/AndroidManifest.xml\n"
                f"android_merged_assets={here}/src/main/assets\n"
                "android_custom_package=com.branoto.zyydt\n")


if __name__ == "__main__":
    sys.exit(main())
