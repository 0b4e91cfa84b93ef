#!/usr/bin/env python3
"""Prints 'first-commit sources compiled: N of M': the first commit's .java/.kt files under
src/main/java that compile-excludes.txt does not leave out (plain paths, one a line)."""
import os, subprocess

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(base)
first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True,
                       text=True, check=True).stdout.split()[-1]
names = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"],
                       capture_output=True, text=True, check=True).stdout.split("\n")
sources = {n[len("src/main/java/"):] for n in names if n.endswith((".java", ".kt"))}
with open("compile-excludes.txt") as f:
    excluded = {l.strip() for l in f if l.strip() and not l.startswith("#")}
print(f"first-commit sources compiled: {len(sources - excluded)} of {len(sources)}")
