#!/usr/bin/env python3
"""Makes the stand-in API server's sample files (EPUB, PDF, MP3, PNG covers) under data/files/<id>/.
Needs espeak-ng and lame for the audio."""
import os, struct, subprocess, tempfile, zipfile, zlib

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data", "files")


def out(file_id, name):
    d = os.path.join(ROOT, file_id)
    os.makedirs(d, exist_ok=True)
    return os.path.join(d, name)


def epub(file_id, name, title, author, chapters):
    xhtml = ('<?xml version="1.0" encoding="UTF-8"?>\n<html xmlns="http://www.w3.org/1999/xhtml" '
             'xmlns:epub="http://www.idpf.org/2007/ops"><head><title>{t}</title></head><body>{b}</body></html>')
    with zipfile.ZipFile(out(file_id, name), "w") as z:
        z.writestr("mimetype", "application/epub+zip", compress_type=zipfile.ZIP_STORED)
        z.writestr("META-INF/container.xml",
                   '<?xml version="1.0"?><container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">'
                   '<rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/>'
                   '</rootfiles></container>', compress_type=zipfile.ZIP_DEFLATED)
        items, spine, nav = [], [], []
        for i, (ct, paras) in enumerate(chapters, 1):
            body = "<h1>%s</h1>" % ct + "".join("<p>%s</p>" % p for p in paras)
            z.writestr("OEBPS/ch%d.xhtml" % i, xhtml.format(t=ct, b=body), compress_type=zipfile.ZIP_DEFLATED)
            items.append('<item id="ch%d" href="ch%d.xhtml" media-type="application/xhtml+xml"/>' % (i, i))
            spine.append('<itemref idref="ch%d"/>' % i)
            nav.append('<li><a href="ch%d.xhtml">%s</a></li>' % (i, ct))
        z.writestr("OEBPS/nav.xhtml", xhtml.format(
            t="Contents", b='<nav epub:type="toc" id="toc"><h1>Contents</h1><ol>%s</ol></nav>' % "".join(nav)),
            compress_type=zipfile.ZIP_DEFLATED)
        z.writestr("OEBPS/content.opf",
                   '<?xml version="1.0" encoding="UTF-8"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0" '
                   'unique-identifier="uid"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/">'
                   '<dc:identifier id="uid">urn:elsavik:%s</dc:identifier><dc:title>%s</dc:title>'
                   '<dc:creator>%s</dc:creator><dc:language>en</dc:language>'
                   '<meta property="dcterms:modified">2024-01-01T00:00:00Z</meta></metadata><manifest>'
                   '<item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/>%s'
                   '</manifest><spine>%s</spine></package>' % (file_id, title, author, "".join(items), "".join(spine)),
                   compress_type=zipfile.ZIP_DEFLATED)


def pdf(file_id, name, title, pages):
    objs = ["<< /Type /Catalog /Pages 2 0 R >>", None, "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    kids = []
    for i, text in enumerate(pages, 1):
        stream = "BT /F1 24 Tf 72 720 Td (%s) Tj 0 -40 Td /F1 14 Tf (%s - page %d) Tj ET" % (title, text, i)
        objs.append("<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream))
        objs.append("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >> "
                    "/Contents %d 0 R >>" % len(objs))
        kids.append("%d 0 R" % len(objs))
    objs[1] = "<< /Type /Pages /Kids [%s] /Count %d >>" % (" ".join(kids), len(kids))
    data, offsets = b"%PDF-1.4\n", []
    for n, o in enumerate(objs, 1):
        offsets.append(len(data))
        data += ("%d 0 obj\n%s\nendobj\n" % (n, o)).encode("latin-1")
    xref = len(data)
    data += ("xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)).encode()
    data += "".join("%010d 00000 n \n" % off for off in offsets).encode()
    data += ("trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)).encode()
    with open(out(file_id, name), "wb") as f:
        f.write(data)


def mp3(file_id, name, text):
    with tempfile.TemporaryDirectory() as tmp:
        wav = os.path.join(tmp, "a.wav")
        subprocess.run(["espeak-ng", "-s", "150", "-w", wav, text], check=True)
        subprocess.run(["lame", "--quiet", "-m", "m", "--resample", "16", "-b", "24", wav, out(file_id, name)], check=True)


def png(file_id, name, rgb):
    w = h = 64
    raw = b"".join(b"\x00" + bytes(rgb) * w for _ in range(h))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    with open(out(file_id, name), "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def paras(topic, n):
    return ["%s, paragraph %d. The tide came in slowly over the grey stones, and the keeper counted the ships "
            "that passed the headland before nightfall." % (topic, i) for i in range(1, n + 1)]


epub("f-lighthouse", "lighthouse-keeper.epub", "The Lighthouse Keeper", "Mina Farahani",
     [("Chapter %d" % i, paras("Chapter %d" % i, 12)) for i in range(1, 6)])
epub("f-rivers", "rivers-of-salt.epub", "Rivers of Salt", "Daniel Haddad",
     [("Part %d" % i, paras("Part %d" % i, 10)) for i in range(1, 5)])
pdf("f-birds-sample", "field-notes-on-birds-sample.pdf", "Field Notes on Birds", ["Sample"] * 2)
pdf("f-birds", "field-notes-on-birds.pdf", "Field Notes on Birds", ["Sparrows", "Herons", "Owls", "Swifts", "Gulls"])
pdf("f-recipes-sample", "small-recipes-sample.pdf", "Small Recipes", ["Sample"])
pdf("f-recipes", "small-recipes.pdf", "Small Recipes", ["Bread", "Soup", "Rice"])
mp3("f-night-sample", "night-stories-sample.mp3", "This is a sample of Night Stories.")
for i in range(1, 4):
    mp3("f-night-%d" % i, "night-stories-%d.mp3" % i, "Night Stories. Chapter %d. The wind moved over the hills." % i)
mp3("f-poems-sample", "poems-aloud-sample.mp3", "This is a sample of Poems Aloud.")
for i in range(1, 3):
    mp3("f-poems-%d" % i, "poems-aloud-%d.mp3" % i, "Poems Aloud. Poem %d. Rain on the window, light on the sea." % i)
for i in range(1, 4):  # a longer audiobook for the player's jobs (PlayerJobsTest adds its product)
    mp3("f-tides-%d" % i, "tides-%d.mp3" % i, "Tides. Chapter %d. " % i + " ".join(
        ["The tide came in slowly over the grey stones, and the keeper counted the ships that passed the headland before nightfall."] * 10))
for pid, rgb in [("p-lighthouse", (40, 90, 160)), ("p-rivers", (20, 130, 110)), ("p-birds", (180, 120, 40)),
                 ("p-recipes", (190, 60, 60)), ("p-night", (50, 40, 90)), ("p-poems", (120, 70, 150)),
                 ("a-mina", (200, 200, 200)), ("a-daniel", (160, 160, 160)), ("a-sahel", (90, 90, 90))]:
    png("cover-" + pid, pid + ".png", rgb)
for cat, rgb in [("novel", (70, 100, 140)), ("science", (60, 140, 80)), ("poetry", (150, 80, 120)), ("cooking", (200, 140, 60))]:
    png("cat-" + cat, cat + ".png", rgb)
